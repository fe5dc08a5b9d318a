// Stand-in for the payment gateway's result handler: keeps the last result it was given.
package handling;

public final class ResultHandler {
    public static Object last;

    public static void handle(Object result) {
        last = result;
    }
}
