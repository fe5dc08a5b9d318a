// Stand-in for React Native's pair of context-creation parameters (JS engine factory b, bundle loader c).
package j3;

public class a_2 {
    public final Object b;
    public final Object c;

    public a_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
