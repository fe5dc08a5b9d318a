/*
 * Runs the ten NativeModulePackage variants against a list of module names indexed by variant.
 * Each variant returns its own module by name, refuses the next variant's name and lists its own
 * name in its module info. Each also appends its view manager count to a digit string.
 */
package app.zenvolio;

import static org.junit.Assert.*;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NativeModulePackageTest {
    NativeModulePackage p(int v) {
        return new NativeModulePackage(v);
    }

    @Test
    public void variants() {
        ReactApplicationContext c = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        String[] n = ("RNLocalize RNPermissions RNShare RNVectorIcons RNExitApp RNCAsyncStorage RNCWebViewModule"
                + " ReactNativeBlobUtil RNSModule RNCSafeAreaContext").split(" ");
        String s = "";
        for (int v = 0; v < 10; v++) {
            assertNotNull(p(v).getModule(n[v], c));
            // (v + 1) % 10 wraps variant 9 back to the first name, so every variant is tried with
            // a name it does not own.
            assertNull(p(v).getModule(n[(v + 1) % 10], c));
            assertTrue(p(v).getReactModuleInfoProvider().getModuleInfos().containsKey(n[v]));
            s += p(v).createViewManagers(c).size();
        }
        assertEquals("0000001072", s);
        // Variant 5 returns null for its listed view managers, while variant 8 lists 7, the same
        // number it creates.
        assertNull(p(5).getViewManagers(c));
        assertEquals(7, p(8).getViewManagers(c).size());
        // Variant 9's module info allows it to override an existing module of the same name.
        Object i = p(9).getReactModuleInfoProvider().getModuleInfos().get(n[9]);
        assertTrue(((ReactModuleInfo) i).canOverrideExistingModule);
    }
}
