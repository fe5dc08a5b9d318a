// Stand-in for the device-info module's referrer listener proxy: keeps the setup's response code.
package W8;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class b_2 implements InvocationHandler {
    public final c_2 client;

    public b_2(c_2 client) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("onInstallReferrerSetupFinished")) {
            client.responseCode = (Integer) args[0];
        }
        return null;
    }
}
