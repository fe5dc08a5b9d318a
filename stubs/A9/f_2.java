// Stand-in for React Native's dev support callback of a heap capture for a packager command.
package A9;

import com.facebook.react.devsupport.JSCHeapCapture;

import java.io.File;

public class f_2 implements JSCHeapCapture.CaptureCallback {
    public final j3.a_2 a;
    public File file;

    public f_2(j3.a_2 a) {
        this.a = a;
    }

    @Override
    public void onSuccess(File file) {
        this.file = file;
    }
}
