/*
 * Runs ReactModulePackage across its integer variants under Robolectric. It fingerprints how many
 * native modules and view managers each variant yields and checks the variant that falls back to
 * text-to-speech. It also checks that module creation fills the static
 * AppContextHolder.applicationContext only when that field is empty.
 */
package app.talnono;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import com.facebook.react.bridge.ReactApplicationContext;
import firebaseapp.AppContextHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ReactModulePackageTest {
    ReactModulePackage p(int v) {
        return new ReactModulePackage(v);
    }

    @Test
    public void variants() {
        ReactApplicationContext c = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Clearing the shared static field means the later assertion sees a value stored by the
        // calls below, not one left by an earlier test.
        AppContextHolder.applicationContext = null;
        String s = "";
        // Each variant appends its module count and then its view manager count, so variants 0 to
        // 24 build a 50-digit string, two digits per variant.
        for (int v = 0; v < 25; v++) s += p(v).createNativeModules(c).size() + "" + p(v).createViewManagers(c).size();
        assertEquals("10102010100110101010100110011001101010100101101010", s);
        assertEquals("[TextToSpeechModule]", p(-1).createNativeModules(c).toString());
        assertSame(c.getBaseContext(), AppContextHolder.applicationContext);
        // With a wrapper already stored, variant 2 leaves it in place instead of overwriting it
        // with the base context.
        AppContextHolder.applicationContext = new ContextWrapper(c);
        p(2).createNativeModules(c);
        assertNotSame(c.getBaseContext(), AppContextHolder.applicationContext);
        // These variants use the context while building modules, so a null context makes them
        // throw NullPointerException.
        for (int v : new int[] {0, 13, 17, 19, 20, 22})
            assertThrows(NullPointerException.class, () -> p(v).createNativeModules(null));
    }
}
