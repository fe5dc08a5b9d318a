// Stand-in for AndroidX emoji2's callback of a metadata load.
package support;

public interface LoaderCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
