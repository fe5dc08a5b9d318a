// Stand-in for React Native's packager command handler that holds the dev support manager.
package Z8;

public class k_2 {
    public final Object b;

    public k_2(Object b) {
        this.b = b;
    }
}
