// Stand-in for a native event of the Firebase React bridge, named for its listeners.
package M9;

public class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
