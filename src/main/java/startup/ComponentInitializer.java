/*
 * dependencies names the initializer classes that must be created first, and create builds the
 * component from a Context.
 */
package startup;

import android.content.Context;

import java.util.List;

/**
 * A component that AppInitializer creates at startup, after the initializers it depends on.
 */
public interface ComponentInitializer {
    Object create(Context context);

    List<Class<? extends ComponentInitializer>> dependencies();
}
