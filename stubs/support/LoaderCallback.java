// Stand-in for AndroidX emoji2's metadata loader callback.
package support;

import emojidata.EmojiMetadata;

public abstract class LoaderCallback {
    public abstract void onLoaded(EmojiMetadata metadata);

    public abstract void onFailed(Throwable error);
}
