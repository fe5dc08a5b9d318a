// Stand-in for the screens library's SearchBarView; s sends an event, kept in sentEvents.
package com.swmansion.rnscreens;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import events.TypedEvent;

public class SearchBarView extends FrameLayout {
    public int C;
    public final List<TypedEvent> sentEvents = new ArrayList<>();

    public SearchBarView(Context context) {
        super(context);
    }

    public void s(TypedEvent event) {
        sentEvents.add(event);
    }
}
