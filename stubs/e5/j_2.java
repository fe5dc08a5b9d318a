// Stand-in for the transport library's context: a backend and a priority.
package e5;

public class j_2 {
    public final String backendName;
    public final b5.d_2 priority;

    public j_2(String backendName, b5.d_2 priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public j_2 b(b5.d_2 priority) {
        return new j_2(backendName, priority);
    }
}
