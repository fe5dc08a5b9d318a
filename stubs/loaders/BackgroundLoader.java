// Stand-in for AndroidX emoji2's background loader of the default config: loads it on its own thread and keeps the result.
package loaders;

import android.content.Context;

import app.dispatch2.ParameterizedRunnable;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import emojidata.EmojiMetadata;
import support.LoaderCallback;

public class BackgroundLoader {
    public final Context context;
    public volatile ThreadPoolExecutor executor;
    public volatile EmojiMetadata metadata;
    public volatile Throwable error;

    public final LoaderCallback callback = new LoaderCallback() {
        @Override
        public void onLoaded(EmojiMetadata loaded) {
            metadata = loaded;
        }

        @Override
        public void onFailed(Throwable failure) {
            error = failure;
        }
    };

    public BackgroundLoader(Context context) {
        this.context = context;
    }

    // Loads on a new one-thread executor, which the load shuts down when it ends.
    public void start() {
        executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.execute(new ParameterizedRunnable(this, callback, executor, 3));
    }
}
