/*
 * dispatch hands the action straight to the listener on the calling thread; the dispatcher keeps
 * no queue and no other state.
 */
package app.dispatch2;

import java.util.function.Consumer;

/** Hands each parsed broadcast action to its listener. */
public final class ActionDispatcher {
    public final Consumer<String> listener;

    public ActionDispatcher(Consumer<String> listener) {
        this.listener = listener;
    }

    public static void dispatch(ActionDispatcher dispatcher, String action) {
        dispatcher.listener.accept(action);
    }
}
