/*
 * Builds the React host once, in onCreate, from a list of package instances that two loops fill
 * with numbered variants.
 */
package com.gurullypte;

import android.app.Application;

import app.dispatch2.ReactHost;
import app.talnono.ReactModulePackage;
import app.zenvolio.NativeModulePackage;

import java.util.ArrayList;
import java.util.List;

import reactcore.ReactHostApp;
import com.facebook.react.ReactPackage;

/**
 * The app's start: Android creates it from the manifest before any component. It holds the React
 * host over every variant of the app's React packages.
 */
public class MainApplication extends Application implements ReactHostApp {
    public ReactHost reactHost;

    @Override
    public void onCreate() {
        super.onCreate();
        // Variants 0 through 24 inclusive give 25 ReactModulePackage instances, and 0 through 9
        // give 10 NativeModulePackage ones. That makes 35 packages in all, in that order.
        List<ReactPackage> packages = new ArrayList<>();
        for (int variant = 0; variant <= 24; variant++) {
            packages.add(new ReactModulePackage(variant));
        }
        for (int variant = 0; variant <= 9; variant++) {
            packages.add(new NativeModulePackage(variant));
        }
        // The host is made after super.onCreate and only once the list is complete, so it receives
        // every package.
        reactHost = new ReactHost(this, packages);
    }
}
