// Stand-in for React Native's UI event: the view it is for and its name.
package com.facebook.react.uimanager.events;

public class f_2 {
    public final int viewTag;
    public final String eventName;

    public f_2(int viewTag, String eventName) {
        this.viewTag = viewTag;
        this.eventName = eventName;
    }
}
