/*
 * Builds the module-info map for one native library, chosen by index; NativeModulePackage creates
 * one for each variant. Each call returns a fresh map with a single entry whose key is the
 * module's name. Most entries use fixed names and flags, while index 7 reads them from the gesture
 * handler class's annotation.
 */
package app.zenvolio;

import collections.MapFactory;

import checks.NullChecks;

import com.facebook.react.module.model.ReactModuleInfo;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import moduleannotations.NativeModuleAnnotation;

import moduleinfo.ModuleInfoSource;

import tuples.ValuePair;

import java.util.HashMap;
import java.util.Map;

public final class ModuleInfoProvider implements ModuleInfoSource {
    /**
     * 0 to 7 each pick a specific module; any other value, such as the 8 passed by
     * NativeModulePackage, gets the RNSModule entry.
     */
    public final int index;

    public ModuleInfoProvider(int index) {
        this.index = index;
    }

    @Override
    public final Map getModuleInfos() {
        switch (index) {
            case 0: {
                HashMap hashMap = new HashMap();
                hashMap.put("RNLocalize", new ReactModuleInfo("RNLocalize", "RNLocalize", false, false, false, false));
                return hashMap;
            }
            case 1: {
                HashMap hashMap = new HashMap();
                hashMap.put("RNPermissions", new ReactModuleInfo("RNPermissions", "RNPermissions", false, false, false, false));
                return hashMap;
            }
            case 2: {
                HashMap hashMap = new HashMap();
                // Differs from the other fixed entries only in its last flag being true.
                hashMap.put("RNShare", new ReactModuleInfo("RNShare", "RNShare", false, false, false, true));
                return hashMap;
            }
            case 3: {
                HashMap hashMap = new HashMap();
                hashMap.put("RNVectorIcons", new ReactModuleInfo("RNVectorIcons", "RNVectorIcons", false, false, false, false));
                return hashMap;
            }
            case 4: {
                HashMap hashMap = new HashMap();
                hashMap.put("RNExitApp", new ReactModuleInfo("RNExitApp", "RNExitApp", false, false, false, false));
                return hashMap;
            }
            case 5: {
                HashMap hashMap = new HashMap();
                hashMap.put("RNCWebViewModule", new ReactModuleInfo("RNCWebViewModule", "RNCWebViewModule", false, false, false, false));
                return hashMap;
            }
            case 6: {
                HashMap hashMap = new HashMap();
                hashMap.put("ReactNativeBlobUtil", new ReactModuleInfo("ReactNativeBlobUtil", "ReactNativeBlobUtil", false, false, false, false));
                return hashMap;
            }
            case 7: {
                Class<RNGestureHandlerModule> cls = RNGestureHandlerModule.class;
                // The name and flags come from this annotation, while the class name comes from
                // the class itself.
                NativeModuleAnnotation reactModule = cls.getAnnotation(NativeModuleAnnotation.class);
                NullChecks.checkNotNull(reactModule);

                // Keyed by a fixed string even though the info's name comes from the annotation,
                // so the two can differ.
                return MapFactory.mapOf(new ValuePair("RNGestureHandlerModule", new ReactModuleInfo(reactModule.name(), cls.getName(), reactModule.canOverrideExistingModule(), reactModule.needsEagerInit(), reactModule.isCxxModule(), true, 0)));
            }
            // Covers every index outside 0 to 7.
            default: {
                HashMap hashMap = new HashMap();
                hashMap.put("RNSModule", new ReactModuleInfo("RNSModule", "RNSModule", false, false, false, false));
                return hashMap;
            }
        }
    }
}
