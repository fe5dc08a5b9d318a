/*
 * Packages one deferred action and up to three arguments as a Callable, and call() runs the action
 * chosen by kind on whichever thread invokes it. Kinds 0 and 1 send analytics work through the
 * FirebaseAnalytics client of an AnalyticsContext, kind 2 submits a DispatchTask to a
 * TaskExecutor, kind 3 loads a cached image, kind 4 works on a React host, and any other kind
 * loads a zip stream. Each kind casts target, firstArg and secondArg to its own types, so the
 * constructor arguments must match the kind or call() throws ClassCastException.
 */
package app.firebase.bridge;

import app.dispatch2.DispatchTask;

import android.content.Context;
import android.os.Bundle;

import checks.NullChecks;

import com.facebook.react.runtime.ReactHostImpl;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipInputStream;

import imagecache.ImageManager;
import imagecache.Logger;
import imagecache.ManagerFactory;

import reload.ReloadCallback;

import deferred.Deferred;

import source.Source;

import logs.LogHelper;
import logs.Printer;

import images.StoredImage;

import references.BufferRef;

import cachekeys.CacheKey;
import cachekeys.EncodedKey;

import executors.TaskExecutor;

import zip.ZipLoader;

/**
 * Runs one of several actions on up to three arguments, selected by {@code kind}.
 */
public final class ActionCallable implements Callable {
    /**
     * Values 0 to 4 have their own cases; every other value, including the 5 set by the zip
     * constructor, takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Arguments are stored as given; their types are checked only by the casts in call().
     */
    public ActionCallable(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException {
        switch (this.kind) {
            case 0:
                Context context = ((AnalyticsContext) this.target).appContext;
                k0_2 analytics = FirebaseAnalytics.getInstance(context).a;
                // getClass() is called only for its side effect: it throws NullPointerException if
                // the client is null, before any work object is built.
                analytics.getClass();
                // The work object is built from firstArg as the String and secondArg as the
                // Bundle, passed to the client's b method, and the call returns null.
                analytics.b(new z0_2(analytics, null, (String) this.firstArg, (Bundle) this.secondArg, false));
                return null;
            case 1:
                Context context2 = ((AnalyticsContext) this.target).appContext;
                k0_2 analytics2 = FirebaseAnalytics.getInstance(context2).a;
                analytics2.getClass();
                // Same path as kind 0, except secondArg is a second String and the work object is
                // an m0_2.
                analytics2.b(new m0_2(analytics2, null, (String) this.firstArg, (String) this.secondArg, false));
                return null;
            case 2:
                TaskExecutor taskExecutor = (TaskExecutor) this.target;
                taskExecutor.getClass();
                // Wraps the Callable and ManagerFactory in a DispatchTask of kind 18 and returns
                // whatever submit returns, rather than running the work on this thread.
                DispatchTask dispatchTask = new DispatchTask(18, (Callable) this.firstArg, (ManagerFactory) this.secondArg);
                return taskExecutor.executor.submit(dispatchTask);
            case 3:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                NullChecks.checkParameter(atomicBoolean, "$isCancelled");
                ImageManager imageManager = (ImageManager) this.firstArg;
                NullChecks.checkParameter(imageManager, "this$0");
                CacheKey cacheKey = (CacheKey) this.secondArg;
                NullChecks.checkParameter(cacheKey, "$key");
                // Checked before any lookup, so a cancelled request does no work and the
                // CancellationException leaves call() unchanged.
                if (atomicBoolean.get()) {
                    throw new CancellationException();
                }
                // A staging-area hit skips the storage read entirely.
                StoredImage image = imageManager.stagingArea.get((EncodedKey) cacheKey);
                Logger logger = imageManager.logger;
                if (image != null) {
                    LogHelper.verbose(ImageManager.class, "Found image for %s in staging area", cacheKey.describe());
                    logger.getClass();
                } else {
                    LogHelper.verbose(ImageManager.class, "Did not find image for %s in staging area", cacheKey.describe());
                    logger.getClass();
                    try {
                        // A null source means nothing is stored for the key, and the result is
                        // null rather than an exception.
                        Source buffer = imageManager.read((EncodedKey) cacheKey);
                        if (buffer == null) {
                            return null;
                        }
                        BufferRef bufferRef = BufferRef.of(buffer);
                        NullChecks.checkValue(bufferRef, "of(buffer)");
                        // The finally block closes bufferRef whether or not the StoredImage
                        // constructor throws.
                        try {
                            image = new StoredImage(bufferRef);
                        } finally {
                            BufferRef.closeSafely(bufferRef);
                        }
                    } catch (Exception unused) {
                        return null;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // Thread.interrupted() also clears the interrupt flag; when it was set, the image
                // just obtained is closed before InterruptedException is thrown, so no caller is
                // handed an open image.
                if (Thread.interrupted()) {
                    if (LogHelper.delegate.isLoggable(2)) {
                        Printer.print(2, ImageManager.class.getSimpleName(), "Host thread was interrupted, decreasing reference count");
                    }
                    image.close();
                    throw new InterruptedException();
                }
                return image;
            case 4:
                ReactHostImpl reactHostImpl = (ReactHostImpl) this.target;
                Deferred reloadTask = reactHostImpl.y;
                String reason = (String) this.firstArg;
                Exception error = (Exception) this.secondArg;
                Deferred result;
                // While a reload Deferred is pending, the work is chained after it through a
                // ReloadCallback of kind 2 carrying the same reason and error; otherwise g is
                // called with them at once. Either way the resulting Deferred is returned.
                if (reloadTask != null) {
                    reactHostImpl.k("destroy()", "Reloading React Native. Waiting for reload to finish before destroying React Native.");
                    result = reactHostImpl.y.then(new ReloadCallback(reactHostImpl, reason, error, 2), reactHostImpl.e);
                } else {
                    result = reactHostImpl.g(reason, error);
                }
                return result;
            default:
                // firstArg holds the name and secondArg the stream, matching the fields the zip
                // constructor fills.
                return ZipLoader.load((Context) this.target, (ZipInputStream) this.secondArg, (String) this.firstArg);
        }
    }

    /**
     * Builds the kind 5 variant, which call() sends to the default branch; target is left null.
     */
    public ActionCallable(ZipInputStream zipInputStream, String name) {
        this.kind = 5;
        this.target = null;
        this.secondArg = zipInputStream;
        this.firstArg = name;
    }
}
