// Stand-in for the install referrer module's client, which reaches the referrer library by reflection.
package referrer;

import android.content.SharedPreferences;

public class ReferrerClient {
    public static final Class<?> clientClass = find("com.android.installreferrer.api.InstallReferrerClient");
    public static final Class<?> detailsClass = find("com.android.installreferrer.api.ReferrerDetails");
    public Object connection;
    public SharedPreferences preferences;

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
