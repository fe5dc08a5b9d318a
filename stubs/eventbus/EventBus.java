// Stand-in for the audio library's event bus: emits go out in its scope to its collectors.
package eventbus;

import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import scopeimpl.ScopeImpl;

public final class EventBus {
    public final ScopeImpl scope = new ScopeImpl(new Handler(Looper.getMainLooper())::post);
    public final List<Consumer<Object>> collectors = new CopyOnWriteArrayList<>();
}
