// Stand-in for React Native's string resource ids.
package B3;

public final class n_2 {
    public static final int catalyst_reload_error = 0x7f120041;
}
