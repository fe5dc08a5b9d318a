// Stand-in for React Native's choreographer wrapper.
package choreo;

import android.view.Choreographer;

public class ChoreographerHandle {
    public final Object choreographer;

    public ChoreographerHandle(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
