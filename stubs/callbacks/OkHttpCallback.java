// Stand-in for a fire-and-forget HTTP callback: it closes the response and logs a failure.
package callbacks;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OkHttpCallback implements Callback {
    public final int kind;

    public OkHttpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.w("OkHttpCallback", "request " + kind + " failed", e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}
