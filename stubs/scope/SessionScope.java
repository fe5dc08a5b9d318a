// Stand-in for the session library's event scope: sends events to its listeners, now or on its coroutine scope.
package scope;

import concurrency.TaskScope;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SessionScope {
    public final TaskScope coroutineScope;
    public final List<Consumer<Object>> listeners = new ArrayList<>();

    public SessionScope(TaskScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }

    public void send(Object event) {
        for (Consumer<Object> listener : new ArrayList<>(listeners)) {
            listener.accept(event);
        }
    }

    public void post(Object event) {
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            send(event);
            return Unit.INSTANCE;
        });
    }
}
