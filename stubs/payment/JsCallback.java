// Stand-in for the payment SDK's script result callback of one kind: keeps the result.
package payment;

import android.webkit.ValueCallback;

public class JsCallback implements ValueCallback<String> {
    public final int kind;
    public String result;

    public JsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        result = value;
    }
}
