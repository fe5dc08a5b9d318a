// Stand-in for Firebase components' handler of a deferred provider.
package z8;

public interface a_2 {
    void c(b_2 provider);
}
