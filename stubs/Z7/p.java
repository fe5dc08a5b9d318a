// Stand-in for Firebase components' optional provider: a deferred slot that is provided once.
package Z7;

public class p {
    public static final z8.b_2 d = () -> null;
    public z8.a_2 a = provider -> { };
    public volatile z8.b_2 b = d;
}
