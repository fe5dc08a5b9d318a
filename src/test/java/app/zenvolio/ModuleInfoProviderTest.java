/*
 * Checks that each of the ten ModuleInfoProvider variants reports exactly one module, and that
 * variant 7's gesture handler entry builds its class name from the gesture handler package plus
 * the module name.
 */
package app.zenvolio;

import static org.junit.Assert.*;

import com.facebook.react.module.model.ReactModuleInfo;
import org.junit.Test;

public class ModuleInfoProviderTest {
    @Test
    public void infos() {
        for (int i = 0; i < 10; i++) assertEquals(1, new ModuleInfoProvider(i).getModuleInfos().size());
        ReactModuleInfo m = (ReactModuleInfo) new ModuleInfoProvider(7).getModuleInfos().get("RNGestureHandlerModule");
        assertEquals("com.swmansion.gesturehandler.react." + m.name, m.className);
    }
}
