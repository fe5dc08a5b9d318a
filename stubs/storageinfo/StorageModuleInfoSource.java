// Stand-in for the async storage library's module info provider.
package storageinfo;

import com.facebook.react.module.model.ReactModuleInfo;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

import java.util.Collections;
import java.util.Map;

import moduleinfo.ModuleInfoSource;

public final class StorageModuleInfoSource implements ModuleInfoSource {
    public StorageModuleInfoSource(int kind) {
    }

    @Override
    public Map getModuleInfos() {
        return Collections.singletonMap("RNCAsyncStorage", new ReactModuleInfo("RNCAsyncStorage",
                AsyncStorageModule.class.getName(), false, false, false, false));
    }
}
