// Stand-in for the transport library's event priorities.
package b5;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
