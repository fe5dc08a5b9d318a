/*
 * Subclasses supply the module infos and a getModule that builds a module by name;
 * createNativeModules walks the infos in the map's iteration order and keeps each non-null module.
 */
package app.dispatch2;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moduleinfo.ModuleInfoSource;
import com.facebook.react.ReactPackage;

/** A package whose native modules are made one by one, by name, from its module infos. */
public abstract class ModulePackageBase implements ReactPackage {
    public abstract NativeModule getModule(String name, ReactApplicationContext reactContext);

    public abstract ModuleInfoSource getReactModuleInfoProvider();

    @Override
    public List createNativeModules(ReactApplicationContext reactContext) {
        List modules = new ArrayList();
        for (Object info : getReactModuleInfoProvider().getModuleInfos().values()) {
            // Each info must be a ReactModuleInfo, or the cast throws ClassCastException.
            NativeModule module = getModule(((ReactModuleInfo) info).name, reactContext);
            // A null from getModule skips that name, so a subclass can decline modules it does not
            // build.
            if (module != null) {
                modules.add(module);
            }
        }
        return modules;
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        // No view managers unless a subclass overrides this method; getViewManagers returns the
        // same list.
        return Collections.emptyList();
    }

    public List getViewManagers(ReactApplicationContext reactContext) {
        return createViewManagers(reactContext);
    }
}
