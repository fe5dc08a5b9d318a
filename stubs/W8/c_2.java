// Stand-in for the device-info module's install-referrer client, which reaches the referrer library by reflection.
package W8;

public class c_2 {
    public static Class f;
    public static Class g;
    public Object b;
    public Object c;
    public Integer responseCode;

    static {
        try {
            f = Class.forName("com.android.installreferrer.api.InstallReferrerClient");
            g = Class.forName("com.android.installreferrer.api.InstallReferrerStateListener");
        } catch (ClassNotFoundException e) {
            System.err.println("InstallReferrer library not found");
        }
    }
}
