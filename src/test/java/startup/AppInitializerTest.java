/*
 * Tests AppInitializer's discovery of ComponentInitializer classes from a metadata Bundle and its
 * dependency-first creation. Small initializer classes record their creation in the shared created
 * list. The tests check creation order, one creation per class across repeat discoveries and
 * across two threads at once, and that an unloadable name, a dependency cycle or a failing create
 * each end in StartupException.
 */
package startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import errors.StartupException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static, so it is shared across tests and threads; each test clears it before running.
     */
    static final List<String> created = new ArrayList<>();

    /**
     * Records its simple name on create and returns that same name, so tests can check both the
     * creation order and the stored result; it has no dependencies unless a subclass overrides
     * dependencies.
     */
    public static class Base implements ComponentInitializer {
        public Object create(Context context) {
            created.add(getClass().getSimpleName());
            return getClass().getSimpleName();
        }

        public List<Class<? extends ComponentInitializer>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Dep extends Base {}

    public static class Top extends Base {
        public List<Class<? extends ComponentInitializer>> dependencies() {
            return Arrays.asList(Dep.class);
        }
    }

    /**
     * CycleA and CycleB depend on each other, so resolving either one loops back to itself.
     */
    public static class CycleA extends Base {
        public List<Class<? extends ComponentInitializer>> dependencies() {
            return Arrays.asList(CycleB.class);
        }
    }

    public static class CycleB extends Base {
        public List<Class<? extends ComponentInitializer>> dependencies() {
            return Arrays.asList(CycleA.class);
        }
    }

    public static class Failing extends Base {
        public Object create(Context context) {
            throw new IllegalStateException("boom");
        }
    }

    /**
     * Sleeps 200 ms before creating, so a second thread's request for Slow arrives while the first
     * is still running.
     */
    public static class Slow extends Base {
        public Object create(Context context) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException ignored) {
            }
            return super.create(context);
        }
    }

    /**
     * Builds a metadata Bundle in which each named class maps to the androidx_startup string, and
     * adds two entries that must not be initialized.
     */
    static AppInitializer run(String... names) {
        Context context = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        for (String name : names) {
            bundle.putString(name, context.getString(StartupResources.androidx_startup));
        }
        // String gets the literal text rather than the resource string; the first test checks that
        // it never ends up initialized.
        bundle.putString(String.class.getName(), "androidx.startup");
        bundle.putString("unrelated.Key", "other");
        AppInitializer initializer = new AppInitializer(context);
        initializer.discoverAndInitialize(bundle);
        return initializer;
    }

    @Test
    public void createsEachInitializerOnceDependenciesFirst() {
        created.clear();
        // Top is listed before Dep, yet Dep must be created first because Top depends on it; Dep
        // is also listed on its own and is still created only once.
        AppInitializer initializer = run(Top.class.getName(), Dep.class.getName());
        assertEquals(Arrays.asList("Dep", "Top"), created);
        assertEquals("Top", initializer.initialized.get(Top.class));
        assertFalse(initializer.initialized.containsKey(String.class));
        // A second discovery with an empty bundle must create nothing new, so the count stays at
        // 2.
        initializer.discoverAndInitialize(new Bundle());
        assertEquals(2, created.size());
    }

    @Test
    public void concurrentRequestsCreateOnce() throws Exception {
        created.clear();
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        // Both threads ask for Slow, each with its own fresh set; created must end with exactly
        // one "Slow".
        Thread other = new Thread(() -> initializer.doInitialize(Slow.class, new HashSet()));
        other.start();
        initializer.doInitialize(Slow.class, new HashSet());
        other.join();
        assertEquals(Arrays.asList("Slow"), created);
    }

    @Test
    public void unloadableNameCycleAndFailingCreateEndInStartupException() {
        // Each case must throw StartupException itself; assertSame on the class rejects
        // subclasses.
        for (String name : new String[] {"no.such.Initializer", CycleA.class.getName(), Failing.class.getName()}) {
            try {
                run(name);
                fail(name);
            } catch (StartupException expected) {
                assertSame(StartupException.class, expected.getClass());
            }
        }
    }
}
