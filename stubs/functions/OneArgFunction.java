// Stand-in for the Kotlin runtime's function of one argument.
package functions;

public interface OneArgFunction {
    Object create(Object arg);
}
