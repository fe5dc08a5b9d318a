// Stand-in for AndroidX emoji2's metadata loader.
package androidx.emoji2.text;

import support.LoaderCallback;

public interface i {
    void d(LoaderCallback callback);
}
