// Stand-in for the audio library's emit block: delivers one event to the bus's collectors.
package eventtasks;

import base.UnitValue;
import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import eventbus.EventBus;
import functions.TwoArgFunction;
import java.util.function.Consumer;
import results.ResultChecks;

public final class EmitEventBlock extends SuspendBlock implements TwoArgFunction {
    public final EventBus bus;
    public final Object event;

    public EmitEventBlock(EventBus bus, Object event, ContinuationHandle completion) {
        super(2, completion);
        this.bus = bus;
        this.event = event;
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new EmitEventBlock(bus, event, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EmitEventBlock) create(scope, (ContinuationHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        for (Consumer<Object> collector : bus.collectors) collector.accept(event);
        return UnitValue.INSTANCE;
    }
}
