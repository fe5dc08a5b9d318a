// Stand-in for the payment SDK's locator of its current client.
package common;

import clients.ClientFactory;

public class ServiceLocator {
    static final ServiceLocator INSTANCE = new ServiceLocator();
    public ClientFactory current;

    public static ServiceLocator instance() {
        return INSTANCE;
    }

    public ClientFactory client() {
        return current;
    }
}
