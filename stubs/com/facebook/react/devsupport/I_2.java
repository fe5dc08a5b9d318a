// Stand-in for React Native dev support's resume button listener.
package com.facebook.react.devsupport;

import android.view.View;

import debugger.ResumeHandler;

public class I_2 implements View.OnClickListener {
    private final ResumeHandler handler;

    public I_2(ResumeHandler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.onResume();
    }
}
