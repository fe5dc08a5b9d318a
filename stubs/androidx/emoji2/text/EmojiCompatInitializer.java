// Stand-in for AndroidX emoji2's startup initializer: starts the background load of the default config.
package androidx.emoji2.text;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dispatch2.TaskRunnable;

import java.util.Collections;
import java.util.List;

import loaders.BackgroundLoader;
import startup.ComponentInitializer;

public class EmojiCompatInitializer implements ComponentInitializer {
    @Override
    public Object create(Context context) {
        BackgroundLoader loader = new BackgroundLoader(context.getApplicationContext());
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(loader, 11));
        // Gives the loader here, where AndroidX's initializer gives true.
        return loader;
    }

    @Override
    public List<Class<? extends ComponentInitializer>> dependencies() {
        // Empty here, where AndroidX's initializer lists ProcessLifecycleInitializer.
        return Collections.emptyList();
    }
}
