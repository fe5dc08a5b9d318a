// Stand-in for React Native's layout ids.
package reactcore;

public final class Layouts {
    public static final int dev_loading_view = 0x7f0d0040;
}
