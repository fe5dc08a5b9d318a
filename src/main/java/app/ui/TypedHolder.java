/*
 * Serves many unrelated interfaces from one object: each method casts the single value field to
 * the type it needs, and kind picks the branch in the int constructor and in onComplete. A holder
 * therefore works only for the methods that match what it was built with; any other call fails
 * with ClassCastException. The methods cover several jobs: building a scheduler config from a
 * clock provider, sizing a collapsed floating button, padding a navigation rail from window
 * insets, and routing task results to a push event or a continuation. Others look up a view model
 * factory, fetch and cache settings over HTTP, configure audio attributes, and derive screen and
 * action bar metrics.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.R;
import androidx.core.view.I_2;
import androidx.core.view.J0_2;
import androidx.core.view.J_2;
import androidx.core.view.L0_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.U_2;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import app.client.ClientFactory;
import app.common.Result;
import app.coroutines.PendingContinuation;
import app.display.DisplayConsumer;
import app.insets.InsetsHolder;
import checks.NullChecks;
import app.logging.FormattedLog;
import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.model.AppData;
import app.model.SettingsData;
import app.net.HttpRequest;
import app.pool.ObjectPool;
import app.push.EventEmitter;
import app.refs.ResourceReleaser;
import app.refs.ValueReference;
import app.reporting.CloseHelper;
import app.reporting.SettingsCache;
import app.scheduling.DeviceFlag;
import app.scheduling.PriorityConfig;
import app.scheduling.SchedulerConfig;
import app.settings.SettingsSession;
import app.tasks.SettingsListener;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskContinuation;
import app.tasks.TaskImpl;
import app.time.Clock;
import app.time.RuntimeHolder;
import app.transport.Priority;
import app.video.Unregisterable;
import app.viewmodel.MutableExtras;
import app.viewmodel.ViewModelKey;
import app.viewutil.InsetsListener;
import app.widget.SizeProvider;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigationrail.NavigationRailView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import org.json.JSONObject;

public class TypedHolder
        implements
        Provider,
        TaskCompleteListener,
        ResourceReleaser,
        TaskContinuation,
        SizeProvider,
        U_2,
        InsetsListener,
        MenuCallback,
        Unregisterable {
    /**
     * Used by the int constructor and by onComplete. Kind 2 sends task results out as push events,
     * kind 3 holds a Context, kind 9 a ViewModelKey array, and kind 11 a view overlay.
     */
    public final int kind;
    /**
     * Its type depends on the constructor used. Any method that casts it to a different type
     * throws.
     */
    public Object value;

    public static TypedHolder forContext(Context context) {
        // The int constructor leaves value null for kind 3, so the context is assigned here
        // afterwards.
        TypedHolder holder = new TypedHolder(3);
        holder.value = context;
        return holder;
    }

    public TypedHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public int getCollapsedWidth() {
        // Width and height both report the collapsed size, so the collapsed button is treated as
        // square.
        return ((ExtendedFloatingActionButton) value).getCollapsedSize();
    }

    @Override
    public int getCollapsedHeight() {
        return ((ExtendedFloatingActionButton) value).getCollapsedSize();
    }

    public TypedHolder(ViewModelKey[] array) {
        kind = 9;
        this.value = array;
    }

    @Override
    public void release() {}

    @Override
    public int getCollapsedPaddingEnd() {
        return ((ExtendedFloatingActionButton) value).getCollapsedPadding();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public void onFinalized(ValueReference reference, Throwable throwable) {
        Object value = reference.getValue();
        // When the referenced value is null, a placeholder text is logged instead of a class name.
        String valueString = value != null ? value.getClass().getName() : "<value is null>";
        // The two %x fields are the identity hash codes of this holder and of the reference, so
        // log lines can be matched per object. The stack part is empty when no throwable is given.
        FormattedLog.log(
                "Fresco",
                "Finalized without closing: %x %x (type = %s).\nStack:\n%s",
                System.identityHashCode(this),
                System.identityHashCode(reference),
                valueString,
                throwable == null ? "" : Log.getStackTraceString(throwable));
    }

    public TypedHolder(ViewGroup viewGroup) {
        kind = 11;
        // Keeps the group's overlay, not the group itself.
        value = viewGroup.getOverlay();
    }

    @Override
    public Object get() {
        // value must be a Provider whose get yields a Clock. A null clock is only rejected after
        // the map is built.
        Clock clock = (Clock) ((Provider) value).get();
        HashMap hashMap = new HashMap();
        Priority defaultPriority = Priority.DEFAULT;
        Set<DeviceFlag> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) throw new NullPointerException("Null flags");

        Long defaultDelta = 30000L;
        Long defaultMaxDelay = 86400000L;
        // Each PriorityConfig receives delta, maxDelay and flags in that order. DEFAULT and
        // HIGHEST carry no device flags.
        hashMap.put(defaultPriority, new PriorityConfig(defaultDelta, defaultMaxDelay, defaultFlags));
        Priority highestPriority = Priority.HIGHEST;
        Set<DeviceFlag> highestFlags = Collections.emptySet();
        if (highestFlags == null) throw new NullPointerException("Null flags");

        Long highestDelta = 1000L;
        Long highestMaxDelay = 86400000L;
        hashMap.put(highestPriority, new PriorityConfig(highestDelta, highestMaxDelay, highestFlags));
        Priority veryLowPriority = Priority.VERY_LOW;
        Set<DeviceFlag> emptyFlags = Collections.emptySet();
        if (emptyFlags == null) throw new NullPointerException("Null flags");

        Long veryLowDelta = 86400000L;
        Long veryLowMaxDelay = 86400000L;

        // Only VERY_LOW requires DEVICE_IDLE, and its flag set is wrapped as unmodifiable.
        HashSet hashSet = new HashSet(Arrays.asList(new DeviceFlag[] {DeviceFlag.DEVICE_IDLE}));

        Set<DeviceFlag> veryLowFlags = Collections.unmodifiableSet(hashSet);
        if (veryLowFlags == null) throw new NullPointerException("Null flags");

        hashMap.put(veryLowPriority, new PriorityConfig(veryLowDelta, veryLowMaxDelay, veryLowFlags));
        if (clock == null) throw new NullPointerException("missing required property: clock");
        // The map needs one entry per Priority constant. Only three are put, so any further
        // constant in Priority makes this throw.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }

        return new SchedulerConfig(clock, hashMap);
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        // Kinds not listed fall through to RuntimeHolder.DEFAULT. Kind 3 leaves value null for the
        // caller to fill, as forContext does.
        switch (this.kind) {
            case 3:
                break;
            case 6:
                this.value = new CopyOnWriteArrayList();
                break;
            case 7:
                this.value = new ObjectPool(27);
                break;
            case 12:
                this.value = new AudioAttributes.Builder();
                break;
            default:
                this.value = RuntimeHolder.DEFAULT;
                break;
        }
    }

    @Override
    public int getCollapsedPaddingStart() {
        return ((ExtendedFloatingActionButton) value).getCollapsedPadding();
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.value;
        int size = fab.getCollapsedSize();
        // Same square sizing as getCollapsedWidth, with the collapsed size for both dimensions.
        return new ViewGroup.LayoutParams(size, fab.getCollapsedSize());
    }

    @Override
    public void applyDisplay(DisplayConsumer consumer) {
        // value must be a WindowManager, and the consumer receives its default display.
        consumer.accept(((WindowManager) value).getDefaultDisplay());
    }

    @Override
    public L0_2 onApplyWindowInsets(View view, L0_2 insets, InsetsHolder holder) {
        // Top and bottom are added to the holder separately. Each side is decided by its own
        // override field on the rail, or by I_2.b when that field is null.
        NavigationRailView navigationRailView = (NavigationRailView) this.value;
        int rtl = 0;
        boolean padTop;
        Boolean topOverride = navigationRailView.y;
        // A non-null y field decides the top; only when it is null does I_2.b decide.
        if (topOverride != null) {
            padTop = topOverride.booleanValue();
        } else {
            padTop = I_2.b(navigationRailView);
        }
        J0_2 impl = insets.a;
        if (padTop) {
            // Adds the b value of impl.f(7) to the holder's top; the bottom below uses d from the
            // same call.
            holder.top += impl.f(7).b;
        }
        boolean padBottom;
        Boolean bottomOverride = navigationRailView.z;
        if (bottomOverride != null) {
            padBottom = bottomOverride.booleanValue();
        } else {
            padBottom = I_2.b(navigationRailView);
        }
        if (padBottom) {
            holder.bottom += impl.f(7).d;
        }
        // In a right-to-left layout, the start inset comes from insets.c() instead of insets.b().
        if (J_2.d(view) == View.LAYOUT_DIRECTION_RTL) {
            rtl = 1;
        }

        int left = insets.b();
        int right = insets.c();
        int startInset = rtl != 0 ? right : left;
        // Only start takes a side inset; end passes through unchanged from the holder. Example: a
        // left-to-right view with insets.b() of 24 and holder.start of 8 gets a start of 32.
        holder.start += startInset;
        int top = holder.top;
        int end = holder.end;
        int bottom = holder.bottom;
        // The accumulated holder values are handed to J_2.k for the view. The same insets object
        // is returned to the caller.
        J_2.k(view, holder.start, top, end, bottom);
        return insets;
    }

    public AudioAttributesImpl buildAudioAttributes() {
        // value must be the builder from kind 12. Each call builds a fresh AudioAttributes from
        // its current settings.
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) value).build());
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {}

    /**
     * Gives a category from 2 to 5. A smallest width or a width above 600 dp gives 5 at once.
     * Otherwise 4 comes from a width of 500 or more, or a width of 481 to 499 with a height above
     * 640. A width of 360 or more gives 3, and anything smaller gives 2. Example: 411 by 731 dp
     * fails every test until width >= 360, so it gives 3.
     */
    public int getScreenSizeCategory() {
        Configuration configuration = ((Context) value).getResources().getConfiguration();
        int width = configuration.screenWidthDp;
        int height = configuration.screenHeightDp;
        int category;
        if (configuration.smallestScreenWidthDp <= 600 && width <= 600) {
            if (width > 960 && height > 720 || width > 720 && height > 960) {
                category = 5;
            } else if (width >= 500 || width > 640 && height > 480 || width > 480 && height > 640) {
                category = 4;
            } else if (width >= 360) {
                category = 3;
            } else {
                category = 2;
            }
        } else {
            category = 5;
        }
        return category;
    }

    @Override
    public void onComplete(Task task) {
        // Kind 2 publishes a device token. Every other kind treats value as a PendingContinuation.
        switch (this.kind) {
            case 2:
                // When task.h() is false, the exception from task.e() is logged and no event is
                // emitted.
                if (!task.h()) {
                    Log.e("RNPushNotification", "exception", task.e());
                    return;
                }
                WritableMap writableMap = Arguments.createMap();
                // The task's result is cast to String and sent under deviceToken with the
                // remoteNotificationsRegistered event.
                writableMap.putString("deviceToken", (String) task.f());
                ((EventEmitter) this.value).emit("remoteNotificationsRegistered", writableMap);
                return;
            default:
                PendingContinuation continuation = (PendingContinuation) value;
                Exception exception = task.e();
                // There are three outcomes. An exception resumes with a failure Result, a canceled
                // TaskImpl cancels the continuation, and otherwise it resumes with task.f(). The
                // cast requires the task to be a TaskImpl.
                if (exception == null) {
                    boolean canceled = ((TaskImpl) task).canceled;
                    if (canceled) {
                        continuation.cancel(null);
                    } else {
                        continuation.resumeWith(task.f());
                    }
                } else {
                    continuation.resumeWith(Result.failure(exception));
                }
                return;
        }
    }

    public int getActionBarHeight() {
        Context context = (Context) this.value;
        int[] attrs = R.styleable.ActionBar;
        int defStyleAttr = R.attr.actionBarStyle;
        TypedArray typedArray = context.obtainStyledAttributes(null, attrs, defStyleAttr, 0);
        // The height comes from the ActionBar style and is 0 when unset. If tabs are not embedded
        // it is capped at the stacked maximum; for example, a style height of 168 px with a cap of
        // 144 px yields 144.
        int height = typedArray.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = context.getResources();
        if (!((Context) this.value).getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            height = Math.min(height, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // Recycled only after every styled attribute has been read.
        typedArray.recycle();
        return height;
    }

    /**
     * This changes the shared builder and returns this for chaining.
     */
    public TypedHolder setMediaUsage() {
        ((AudioAttributes.Builder) value).setUsage(AudioAttributes.USAGE_MEDIA);
        return this;
    }

    @Override
    public void unregister() {}

    @Override
    public Q_2 r(Class modelClass, MutableExtras extras) {
        // Scans every initializer without stopping, so when several keys match the class the last
        // one wins. A match whose product is not a Q_2 resets the result to null. If no usable
        // result is left, an IllegalArgumentException naming the class is thrown.
        ViewModelKey[] initializers = (ViewModelKey[]) value;
        Q_2 viewModel = null;
        int count = initializers.length;
        int k = 0;
        while (k < count) {
            ViewModelKey key = initializers[k];
            if (NullChecks.areEqual(key.modelClass, modelClass)) {
                Object created = key.initializer.create(extras);
                viewModel = (created instanceof Q_2) ? (Q_2) created : null;
            }
            k++;
        }
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
        return viewModel;
    }

    public TypedHolder asMediaUsage() {
        // Same as setMediaUsage: it changes the shared builder and returns this.
        return setMediaUsage();
    }

    @Override
    public Task then(Object obj) throws Exception {
        // On the normal path it fetches settings over HTTP, caches them to a file with an expiry
        // stamp, stores the instance id and publishes the parsed settings. An IOException during
        // the request is only logged and skips all of that. Either way, the method ends by
        // returning a completed task with a null result.
        SettingsSession settingsSession = (SettingsSession) this.value;
        ClientFactory clientFactory = settingsSession.settingsSpiCall;
        AppData appData = settingsSession.settingsRequest;
        String url = clientFactory.url;
        FileWriter writer = null;
        JSONObject object;
        try {
            HashMap queryParams = ClientFactory.buildQueryParams(appData);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = url;
            httpRequest.queryParams = queryParams;
            httpRequest.headers = new HashMap();
            HashMap headers = (HashMap) httpRequest.headers;
            // These fixed headers are set before applyHeaders adds the ones derived from appData.
            headers.put("User-Agent", "Crashlytics Android SDK/19.1.0");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
            ClientFactory.applyHeaders(httpRequest, appData);
            String requestMessage = "Requesting settings from " + url;
            // Query params are logged only at Log.VERBOSE.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", requestMessage, null);
            }
            String paramsMessage = "Settings query params were: " + queryParams;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null);
            }
            // The parsed JSON feeds everything below. A null result skips those steps, just as a
            // failed request does.
            object = clientFactory.parseResponse(httpRequest.execute());
        } catch (IOException ioException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", ioException);
            object = null;
        }
        if (object != null) {
            SettingsData settingsData = settingsSession.settingsParser.parseSettings(object);
            long expiresAt = settingsData.expiresAtMillis;
            SettingsCache settingsCache = settingsSession.settingsCache;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            try {
                // The expiry from the parsed settings is written into the JSON before caching. A
                // failed write is logged and does not stop the in-memory update below.
                object.put("expires_at", expiresAt);
                File file = settingsCache.file;
                writer = new FileWriter(file);
                writer.write(object.toString());
                writer.flush();
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", exception);
            } finally {
                // Runs whether or not writing succeeded; writer is still null if the FileWriter
                // could not be created.
                CloseHelper.closeOrLog(writer, "Failed to close settings writer.");
            }
            SettingsSession.logSettings(object, "Loaded settings: ");
            String instanceId = appData.instanceId;
            SharedPreferences.Editor editor = settingsSession.context
                    .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
            editor.putString("existing_instance_identifier", instanceId);
            // apply saves the preference asynchronously. The settings reference is then set, and
            // after that the listener held in settingsTask receives the same SettingsData.
            editor.apply();
            ((AtomicReference) settingsSession.settings).set(settingsData);
            ((SettingsListener) ((AtomicReference) settingsSession.settingsTask).get()).onSettings(settingsData);
        }
        return Result.completedTask(null);
    }
}
