// Stand-in for a holder of the future a callable's result completes.
package k3;

public class m_2 {
    public final Object b;

    public m_2(Object b) {
        this.b = b;
    }
}
