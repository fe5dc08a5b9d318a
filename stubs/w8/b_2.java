// Stand-in for Firebase's event subscriber.
package w8;

public interface b_2 {
    void a(a_2 event);
}
