// Stand-in for React Native's dev support manager: keeps the last error it shows.
package n4;

import android.content.Context;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;

public class d_2 implements JSExceptionHandler {
    public final Context a;
    public ReactContext p;
    public String message;
    public Throwable error;

    public d_2(Context a) {
        this.a = a;
    }

    public void H(String message, Throwable error) {
        this.message = message;
        this.error = error;
    }

    // A reload hides the error shown.
    public void refresh() {
        H(null, null);
    }

    @Override
    public void handleException(Exception e) {
        H(e.getMessage(), e);
    }
}
