package app.dispatch2;

import java.util.Objects;
import java.util.function.Consumer;

/** Hands each parsed broadcast action to its listener, once per change. */
public final class ActionDispatcher {
    public final Consumer<String> listener;
    public String last;

    public ActionDispatcher(Consumer<String> listener) {
        this.listener = listener;
    }

    public static void dispatch(ActionDispatcher dispatcher, String action) {
        if (Objects.equals(dispatcher.last, action)) return;
        dispatcher.last = action;
        dispatcher.listener.accept(action);
    }
}
