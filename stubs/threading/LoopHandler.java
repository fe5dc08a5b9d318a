// Stand-in for the media library's handler over a looper.
package threading;

import android.os.Handler;
import android.os.Looper;

public class LoopHandler extends Handler {
    public LoopHandler(Looper looper) {
        super(looper);
    }
}
