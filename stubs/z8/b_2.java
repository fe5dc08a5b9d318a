// Stand-in for Firebase components' provider.
package z8;

public interface b_2 {
    Object get();
}
