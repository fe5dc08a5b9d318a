// Stand-in for the payment SDK's analytics holder: it keeps the values it is given.
package easypay.appinvoke.actions;

import java.util.HashMap;
import java.util.Map;

public class GAEventManager {
    public final Map<String, Object> a = new HashMap<>();

    public void e(boolean value) {
        a.put("e", value);
    }

    public void f(int index, boolean value) {
        a.put("f" + index, value);
    }
}
