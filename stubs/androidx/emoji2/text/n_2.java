// Stand-in for AndroidX emoji2's font-request metadata loader: its context, lock, executor, callback and font query.
package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.Executor;

import app.dispatch2.TaskRunnable;
import fontinfo.FontResult;
import support.LoaderCallback;

public class n_2 implements i {
    public final Context a;
    public final Object d = new Object();
    public Executor f;
    public LoaderCallback h;
    // No font provider here: the font it was handed stands in for the provider's answer.
    private final FontResult font;

    public n_2(Context a, FontResult font) {
        this.a = a;
        this.font = font;
    }

    public FontResult c() {
        return font;
    }

    // Cleans up after a load: the callback is dropped.
    public void a() {
        synchronized (d) {
            h = null;
        }
    }

    // Keeps the callback and builds the metadata on the loader's executor.
    @Override
    public void d(LoaderCallback callback) {
        synchronized (d) {
            h = callback;
        }
        f.execute(new TaskRunnable(this, 15));
    }
}
