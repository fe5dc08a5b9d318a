// Stand-in for Firebase components' lazy set: providers queue in a until the set b exists.
package Z7;

import java.util.HashSet;
import java.util.Set;

public class n_2 {
    public final Set<z8.b_2> a = new HashSet<>();
    public volatile Set<Object> b;
}
