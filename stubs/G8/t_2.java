// Stand-in for Firebase messaging's value source, backed by a callable.
package G8;

import java.util.concurrent.Callable;

public class t_2 {
    public final Callable<?> source;

    public t_2(Callable<?> source) {
        this.source = source;
    }

    public Object a() throws Exception {
        return source.call();
    }
}
