// Stand-in for React Native's performance markers: keeps the markers logged.
package com.facebook.react.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactMarker {
    public static final List<ReactMarkerConstants> logged = new CopyOnWriteArrayList<>();

    public static void logMarker(ReactMarkerConstants marker) {
        logged.add(marker);
    }
}
