// Stand-in for AndroidX emoji2's config, holding its metadata loader.
package config;

import androidx.emoji2.text.i;

public class EmojiConfig {
    public final i loader;

    public EmojiConfig(i loader) {
        this.loader = loader;
    }
}
