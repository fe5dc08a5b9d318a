// Stand-in for Firebase's event around a payload.
package w8;

public class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
