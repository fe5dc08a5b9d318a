/*
 * Serves as the package for many native libraries, with the constructor's variant choosing which
 * library each instance stands for. getModule builds that library's module when asked for its one
 * name, createViewManagers and getViewManagers return its view managers or defer to
 * ModulePackageBase, and getReactModuleInfoProvider supplies the matching info source. Variant 9
 * and every other unlisted value act as the safe-area library in getModule and in module infos,
 * yet only 9 gets the safe-area view managers.
 */
package app.zenvolio;

import app.dispatch2.ModulePackageBase;
import app.dispatch2.StaticModuleInfoSource;

import collections.ListFactory;

import checks.NullChecks;

import cl.json.RNShare;

import com.ReactNativeBlobUtil.ReactNativeBlobUtil;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.uimanager.ViewManager;
import com.github.wumke.RNExitApp.RNExitApp;
import com.oblador.vectoricons.VectorIconsModule;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;
import com.reactnativecommunity.webview.RNCWebViewManager;
import com.reactnativecommunity.webview.RNCWebViewModule;
import com.swmansion.rnscreens.ModalScreenViewManager;
import com.swmansion.rnscreens.ScreenContainerViewManager;
import com.swmansion.rnscreens.ScreenStackHeaderConfigViewManager;
import com.swmansion.rnscreens.ScreenStackHeaderSubviewManager;
import com.swmansion.rnscreens.ScreenStackViewManager;
import com.swmansion.rnscreens.ScreenViewManager;
import com.swmansion.rnscreens.ScreensModule;
import com.swmansion.rnscreens.SearchBarManager;
import com.th3rdwave.safeareacontext.SafeAreaContextModule;
import com.th3rdwave.safeareacontext.SafeAreaProviderManager;
import com.th3rdwave.safeareacontext.SafeAreaViewManager;
import com.zoontek.rnlocalize.RNLocalizeModule;
import com.zoontek.rnpermissions.RNPermissionsModule;

import moduleannotations.NativeModuleAnnotation;

import moduleinfo.ModuleInfoSource;

import storageinfo.StorageModuleInfoSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

// One package class for several native libraries; the variant selects which modules,
// view managers and module infos it provides.
public final class NativeModulePackage extends ModulePackageBase {
    /**
     * Fixed at construction; 0 to 8 are listed in the switches that need them, and any other value
     * falls to that switch's default.
     */
    public final int variant;

    public NativeModulePackage(int variant) {
        this.variant = variant;
    }

    @Override
    public final NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // Each call builds a new module when name matches the variant's single module name, else
        // returns null; variant 5 given "RNCAsyncStorage" returns an AsyncStorageModule, while
        // given "RNShare" it returns null.
        switch (variant) {
            case 0:
                // A null name throws NullPointerException from equals in branches without
                // parameter checks.
                if (name.equals("RNLocalize")) {
                    return new RNLocalizeModule(reactContext);
                }
                return null;
            case 1:
                // Variants 1, 8 and the default pass both arguments to NullChecks before comparing
                // names.
                NullChecks.checkParameter(name, "name");
                NullChecks.checkParameter(reactContext, "reactContext");
                if (name.equals("RNPermissions")) {
                    return new RNPermissionsModule(reactContext);
                }
                return null;
            case 2:
                if (name.equals("RNShare")) {
                    return new RNShare(reactContext);
                }
                return null;
            case 3:
                if (name.equals("RNVectorIcons")) {
                    return new VectorIconsModule(reactContext);
                }
                return null;
            case 4:
                if (name.equals("RNExitApp")) {
                    return new RNExitApp(reactContext);
                }
                return null;
            case 5:
                if (name.equals("RNCAsyncStorage")) {
                    return new AsyncStorageModule(reactContext);
                }
                return null;
            case 6:
                if (name.equals("RNCWebViewModule")) {
                    return new RNCWebViewModule(reactContext);
                }
                return null;
            case 7:
                if (name.equals("ReactNativeBlobUtil")) {
                    return new ReactNativeBlobUtil(reactContext);
                }
                return null;
            case 8:
                NullChecks.checkParameter(name, "s");
                NullChecks.checkParameter(reactContext, "reactApplicationContext");
                if (name.equals("RNSModule")) {
                    return new ScreensModule(reactContext);
                }
                return null;
            default:
                NullChecks.checkParameter(name, "name");
                NullChecks.checkParameter(reactContext, "reactContext");
                if (name.equals("RNCSafeAreaContext")) {
                    return new SafeAreaContextModule(reactContext);
                }
                return null;
        }
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        // Variant 5 gives an empty list, 6 a mutable one-element list with the web view manager, 8
        // the seven screen managers and 9 the two safe-area managers; all others use
        // ModulePackageBase.
        switch (variant) {
            case 5:
                // Collections.emptyList is immutable, so callers cannot add to it.
                return Collections.emptyList();
            case 6: {
                ArrayList viewManagers = new ArrayList();
                viewManagers.add(new RNCWebViewManager());
                return viewManagers;
            }
            case 8:
                NullChecks.checkParameter(reactContext, "reactContext");
                return ListFactory.listOf(new ViewManager[]{new ScreenContainerViewManager(), new ScreenViewManager(), new ModalScreenViewManager(), new ScreenStackViewManager(), new ScreenStackHeaderConfigViewManager(), new ScreenStackHeaderSubviewManager(), new SearchBarManager()});
            case 9:
                NullChecks.checkParameter(reactContext, "reactContext");
                return ListFactory.listOf(new ViewManager[]{new SafeAreaProviderManager(), new SafeAreaViewManager()});
            default:
                return super.createViewManagers(reactContext);
        }
    }

    @Override
    public List getViewManagers(ReactApplicationContext reactContext) {
        switch (variant) {
            case 5:
                // Variant 5 returns null here instead of deferring to the base class.
                return null;
            default:
                return super.getViewManagers(reactContext);
        }
    }

    @Override
    public final ModuleInfoSource getReactModuleInfoProvider() {
        // Provider indexes stop matching variants from 6 on: 6 uses index 5, 7 uses 6, and 8 uses
        // 8, which ModuleInfoProvider serves from its default case.
        switch (variant) {
            case 0:
                return new ModuleInfoProvider(0);
            case 1:
                return new ModuleInfoProvider(1);
            case 2:
                return new ModuleInfoProvider(2);
            case 3:
                return new ModuleInfoProvider(3);
            case 4:
                return new ModuleInfoProvider(4);
            case 5: {
                ModuleInfoSource provider;
                try {
                    // Loads the provider class by name at run time, so its absence is a normal
                    // case handled below.
                    Class<?> providerClass = Class.forName("com.reactnativecommunity.asyncstorage.AsyncStoragePackage$$ReactModuleInfoProvider");
                    provider = (ModuleInfoSource) providerClass.newInstance();
                } catch (ClassNotFoundException e) {
                    // Without that class, StorageModuleInfoSource(0) supplies the infos instead.
                    provider = new StorageModuleInfoSource(0);
                } catch (InstantiationException | IllegalAccessException e) {
                    // A class that exists but cannot be instantiated is a hard failure, wrapped
                    // with the class name.
                    throw new RuntimeException("No ReactModuleInfoProvider for com.reactnativecommunity.asyncstorage.AsyncStoragePackage$$ReactModuleInfoProvider", e);
                }
                return provider;
            }
            case 6:
                return new ModuleInfoProvider(5);
            case 7:
                return new ModuleInfoProvider(6);
            case 8:
                return new ModuleInfoProvider(8);
            default: {
                // Only SafeAreaContextModule is scanned; a class without the annotation is
                // skipped, which leaves the map empty.
                Class[] moduleClasses = {SafeAreaContextModule.class};
                HashMap infos = new HashMap();
                for (Class cls : moduleClasses) {
                    NativeModuleAnnotation reactModule = (NativeModuleAnnotation) cls.getAnnotation(NativeModuleAnnotation.class);
                    if (reactModule != null) {
                        reactModule.hasConstants();
                        // Keyed by the annotation's name, with the Java class name as the info's
                        // class name and the third flag fixed to true.
                        infos.put(reactModule.name(), new ReactModuleInfo(reactModule.name(), cls.getName(), true, reactModule.needsEagerInit(), reactModule.isCxxModule(), false, 0));
                    }
                }
                return new StaticModuleInfoSource(infos, 2);
            }
        }
    }
}
