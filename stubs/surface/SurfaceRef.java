// Stand-in for React Native's surface: a weak hold on its root view.
package surface;

import com.facebook.react.runtime.ReactSurfaceView;

import java.lang.ref.WeakReference;

public class SurfaceRef {
    public final WeakReference<ReactSurfaceView> viewRef;

    public SurfaceRef(ReactSurfaceView view) {
        viewRef = new WeakReference<>(view);
    }
}
