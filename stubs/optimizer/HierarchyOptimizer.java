// Stand-in for React Native's native view hierarchy optimizer.
package optimizer;

public class HierarchyOptimizer {
}
