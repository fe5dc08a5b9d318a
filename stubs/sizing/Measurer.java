// Stand-in for the constraint solver's measurer of widgets.
package sizing;

public interface Measurer {
}
