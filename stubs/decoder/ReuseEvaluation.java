// Stand-in for the media player library's decoder reuse evaluation.
package decoder;

public class ReuseEvaluation {
}
