/*
 * Boots MainApplication under Robolectric and checks two startup paths. The first resets
 * AppInitializer's static instance and opens a client to every content provider in the manifest,
 * so each provider is created. It then confirms that the instance was rebuilt and that the emoji
 * loader finished on its executor. The second starts React context creation and pumps the main
 * looper until a context exists, then checks the package, module and view manager counts.
 */
package com.gurullypte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

import app.dispatch2.InstanceManager;

import java.util.concurrent.TimeUnit;

import loaders.BackgroundLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import startup.AppInitializer;

/** README's start command: boots the app and its manifest's providers, as Android does. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void bootsApplicationAndStartupProviderFromManifest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // Clearing the static singleton shows that the provider run below, not an earlier test, is
        // what creates it.
        AppInitializer.sInstance = null;
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Acquiring a client makes Robolectric create the provider and run its startup;
            // closing it releases the client straight away.
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            System.out.println("Started provider " + provider.name);
        }
        assertNotNull(AppInitializer.sInstance);
        System.out.println("Started " + app.getClass().getName() + "; AppInitializer initialized "
                + AppInitializer.sInstance.initialized.keySet());
        BackgroundLoader emoji = (BackgroundLoader) AppInitializer.sInstance.initialized.get(EmojiCompatInitializer.class);
        // Idling the main looper runs the queued startup work, so the loader's executor can
        // finish; awaitTermination then waits up to 5 seconds.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(emoji.executor.awaitTermination(5, TimeUnit.SECONDS));
        // The loader holds an error after this run, and its message is printed.
        System.out.println("Emoji font load failed: " + emoji.error.getMessage());
    }

    @Test
    public void startsReactHost() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        InstanceManager m = app.reactHost.getInstanceManager();
        m.startContextCreation();
        // Context creation completes through main-looper work, so the loop alternates a 10 ms
        // sleep with idling and gives up after 500 rounds, about 5 seconds.
        for (int i = 0; i < 500 && m.getCurrentContext() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(m.getCurrentContext());
        assertEquals(35, app.reactHost.packages.size());
        assertEquals(30, m.nativeModules.size());
        assertEquals(16, m.viewManagers.size());
        assertEquals(m.getCurrentContext(), m.devSupport.p);
        System.out.println("Started React host over 35 packages: " + m.nativeModules + m.viewManagers);
    }
}
