package com.gurullypte;

import android.app.Application;

/**
 * The app's start: Android creates it from the manifest before any component.
 */
public class MainApplication extends Application {
}
