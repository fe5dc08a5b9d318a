// Stand-in for React Native's JS heap capture module: keeps the capture asked of the JS side.
package com.facebook.react.devsupport;

import java.io.File;

public class JSCHeapCapture {
    public String path;
    public CaptureCallback callback;

    public synchronized void captureHeap(String path, CaptureCallback callback) {
        // Only stores the request, so nothing reaches JavaScript and the callback is never called
        // here, while React Native asks the JS HeapCapture module to capture.
        this.path = path;
        this.callback = callback;
    }

    public interface CaptureCallback {
        void onSuccess(File file);
    }
}
