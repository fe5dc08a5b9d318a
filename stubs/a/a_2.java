// Stand-in for the transport runtime's log tags.
package a;

public class a_2 {
    public static String m(String tag) {
        return "TRuntime." + tag;
    }
}
