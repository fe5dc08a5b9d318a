// Stand-in for the Kotlin runtime's function of two arguments; it is the standard library's Function2.
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
