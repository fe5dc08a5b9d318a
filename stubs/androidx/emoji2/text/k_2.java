// Stand-in for AndroidX emoji2's load callback that shuts its executor down once the load ends.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import emojidata.EmojiMetadata;
import support.LoaderCallback;

public class k_2 extends LoaderCallback {
    private final LoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public k_2(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(EmojiMetadata metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
