// Stand-in for AndroidX emoji2's font-request loader: reads the provider's emoji font on its executor.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import support.LoaderCallback;

public class n_2 implements i {
    public final Context a;
    public final String b;
    public final Object d = new Object();
    public Executor f;
    public LoaderCallback h;

    public n_2(Context a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void d(LoaderCallback callback) {
        synchronized (d) {
            h = callback;
            if (f == null) {
                f = Executors.newSingleThreadExecutor();
            }
        }
        f.execute(this::load);
    }

    private void load() {
        LoaderCallback callback;
        synchronized (d) {
            callback = h;
        }
        try (InputStream in = a.getContentResolver().openInputStream(Uri.parse("content://" + b + "/font"))) {
            callback.onLoaded(in.readAllBytes());
        } catch (Throwable error) {
            callback.onFailed(error);
        }
    }
}
