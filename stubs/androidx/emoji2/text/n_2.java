// Stand-in for AndroidX emoji2's font-request metadata loader: its context, lock, executor, callback and font query.
package androidx.emoji2.text;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Executor;

import app.dispatch2.TaskRunnable;
import fontinfo.FontResult;
import support.LoaderCallback;

public class n_2 implements i {
    public final Context a;
    public final Object d = new Object();
    public Executor f;
    public LoaderCallback h;
    private final String authority;

    public n_2(Context a, String authority) {
        this.a = a;
        this.authority = authority;
    }

    // Asks the font provider for the emoji font: its file and the provider's result code.
    public FontResult c() {
        // Queries the provider directly, where AndroidX fetches through FontsContractCompat with
        // its FontRequest.
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        try (Cursor cursor = a.getContentResolver().query(uri, new String[] {"file_id", "result_code"},
                "query = ?", new String[] {"emojicompat-emoji-font"}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new IllegalStateException("The font provider gave no font.");
            }
            Uri file = ContentUris.withAppendedId(uri.buildUpon().appendPath("file").build(), cursor.getLong(0));
            return new FontResult(file, cursor.getInt(1));
        }
    }

    // Cleans up after a load: the callback is dropped.
    public void a() {
        // Only drops the callback, where AndroidX's cleanup also stops the executor it owns.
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
