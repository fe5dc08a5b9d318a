// Stand-in for the session library's update blocks, run on the session's scope: each hands its value to the scope's listeners.
package updates;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import scope.SessionScope;

public abstract class Update implements Function2<Object, Continuation<? super Unit>, Object> {
    private final SessionScope scope;
    private final Object value;

    Update(SessionScope scope, Object value) {
        this.scope = scope;
        this.value = value;
    }

    @Override
    public Object invoke(Object coroutineScope, Continuation<? super Unit> continuation) {
        scope.send(value);
        return Unit.INSTANCE;
    }
}
