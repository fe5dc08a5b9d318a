/*
 * A multi-purpose helper whose untyped slots `primary`, `secondary` and `tertiary` change meaning
 * with the methods used. For encoding they hold the encoder maps and a fallback. For DRM they hold
 * a lock, the last `DrmConfig` and its cached provider. They can also hold a `SearchView`, or a
 * widget list, a `MeasureRequest` and a container for layout, or the head and tail chunks of a
 * list. Each instance works only with the methods whose casts match what its slots hold; any other
 * use fails with `ClassCastException`.
 */
package app.screens;

import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import media.DrmConfig;
import media.MediaEntry;

public final class SearchAndLayoutHelper {
    public static drm.DefaultDrmProvider buildDrmSessionManager(DrmConfig drmConfig) {
        // The factory's user agent is set to null before the factory is handed to the license
        // requester.
        net.RequestFactory requestFactory = new net.RequestFactory(1);
        requestFactory.userAgent = null;
        Uri uri = drmConfig.licenseUri;
        // A missing license URI is passed on as a null string, not as an empty one.
        license.LicenseRequester licenseRequester = new license.LicenseRequester(uri != null ? uri.toString() : null, drmConfig.forceLicenseUri, requestFactory);
        for (Object item : drmConfig.requestHeaders.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // These calls throw `NullPointerException` for a null header key or value before
            // anything is stored.
            key.getClass();
            value.getClass();
            // Writes are made under the `requestProperties` lock, one header at a time.
            synchronized (licenseRequester.requestProperties) {
                licenseRequester.requestProperties.put(key, value);
            }
        }
        HashMap keyRequestParameters = new HashMap();
        upstream.ErrorPolicy errorPolicy = new upstream.ErrorPolicy();
        UUID scheme = drmConfig.scheme;

        // A null scheme throws here, before the provider is built.
        scheme.getClass();
        boolean multiSession = drmConfig.multiSession;
        boolean playClearContent = drmConfig.playClearContent;
        int[] trackTypes = collections.IntArrays.toArray(drmConfig.trackTypes);
        for (int trackType : trackTypes) {
            // Every track type must be 1 or 2; any other value fails `checkArgument`, and an empty
            // list passes.
            util.Assertions.checkArgument(trackType == 2 || trackType == 1);
        }
        // The provider receives its own copy of the array.
        int[] trackTypesCopy = trackTypes.clone();
        drm.DefaultDrmProvider drmSessionManager = new drm.DefaultDrmProvider(scheme, licenseRequester, keyRequestParameters, multiSession, trackTypesCopy, playClearContent, errorPolicy, 300000L);
        byte[] keySetIdBytes = drmConfig.keySetId;
        // The key set id is copied, so later changes to the config's array do not reach the
        // provider.
        byte[] offlineLicenseKeySetId = keySetIdBytes != null ? Arrays.copyOf(keySetIdBytes, keySetIdBytes.length) : null;
        // The provider has just been created, so it has no active sessions yet; mode and offline
        // key set id are set only on such an idle provider.
        util.Assertions.checkState(drmSessionManager.activeSessions.isEmpty());
        drmSessionManager.mode = 0;
        drmSessionManager.offlineKeySetId = offlineLicenseKeySetId;
        return drmSessionManager;
    }
    /**
     * Looks up the encoder by the exact runtime class, so a subclass without its own entry throws
     * EncodingException; a null value throws NullPointerException.
     */
    public void writeValue(Object value, ByteArrayOutputStream out) throws IOException {
        // The stream receives all three slots, so values nested inside `value` can use both maps
        // and the fallback, while `value` itself is looked up only in `primary`.
        codec.EncodingStream stream = new codec.EncodingStream(out, (Map) this.primary, (Map) this.secondary, (encoding.TypedEncoder) this.tertiary);
        encoding.ObjectEncoder encoder = (encoding.TypedEncoder) ((Map) this.primary).get(value.getClass());
        if (encoder != null) {
            encoder.encode(value, stream);
        } else {
            throw new encoding.EncodingException("No encoder for " + value.getClass());
        }
    }
    public drm.DrmProvider getDrmSession(MediaEntry mediaItem) {
        // A `MediaEntry` without `localConfig` throws `NullPointerException` here.
        Objects.requireNonNull(mediaItem.localConfig);
        DrmConfig drmConfig = mediaItem.localConfig.drmConfig;
        // Returns NONE when there is no DRM config or the API level is below JELLY_BEAN_MR2.
        if (drmConfig == null || util.Platform.apiLevel < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return drm.DrmProvider.NONE;
        }
        drm.DefaultDrmProvider defaultDrmSessionManager = null;
        // `primary` acts as the lock, so it must be non-null in this role; `secondary` holds the
        // last config and `tertiary` the provider built for it.
        synchronized (this.primary) {
            // `equals(null)` is false, so the first call always builds a provider. For example,
            // config A builds P1, an equal A returns P1 again, and a differing B replaces the
            // cache with a new P2.
            if (!drmConfig.equals((DrmConfig) this.secondary)) {
                this.secondary = drmConfig;
                this.tertiary = buildDrmSessionManager(drmConfig);
            }
            defaultDrmSessionManager = (drm.DefaultDrmProvider) this.tertiary;
            defaultDrmSessionManager.getClass();
        }
        return defaultDrmSessionManager;
    }
    public SearchAndLayoutHelper(HashMap encoders,
                                 HashMap extraEncoders,
                                 encoding.TypedEncoder fallbackEncoder) {
        this.primary = encoders;
        this.secondary = extraEncoders;
        this.tertiary = fallbackEncoder;
    }
    public EditText findSearchEditText() {
        // Returns null when the view with that id is missing or is not an `EditText`.
        View view = ((SearchView) this.primary).findViewById(ui.ViewIds.search_src_text);
        return view instanceof EditText ? (EditText) view : null;
    }
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public boolean measureWidget(int measureStrategy, widgets.Widget widget, sizing.Measurer measurer) {
        widgets.DimensionBehavior[] types = widget.behaviors;
        widgets.DimensionBehavior horizontalType = types[0];
        widgets.DimensionBehavior verticalType = types[1];
        // A single `MeasureRequest` stored in `secondary` is overwritten on every call, so results
        // must be read before the next measurement.
        sizing.MeasureRequest measure = (sizing.MeasureRequest)this.secondary;
        measure.horizontalBehavior = horizontalType;
        measure.verticalBehavior = verticalType;
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.needsSolverPass = false;
        measure.strategy = measureStrategy;
        boolean horizontalMatchConstraint = measure.horizontalBehavior == widgets.DimensionBehavior.MATCH_CONSTRAINT;
        boolean verticalMatchConstraint =  measure.verticalBehavior == widgets.DimensionBehavior.MATCH_CONSTRAINT;
        // A ratio applies only to a dimension that is `MATCH_CONSTRAINT` and has a positive
        // `dimensionRatio`.
        boolean horizontalRatio = horizontalMatchConstraint && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatchConstraint && widget.dimensionRatio > 0.0f;
        // A ratio dimension whose `matchDefaults` entry is 4 is handed to the measurer as `FIXED`
        // instead of `MATCH_CONSTRAINT`.
        if (horizontalRatio && widget.matchDefaults[0] == 4) {
            measure.horizontalBehavior = widgets.DimensionBehavior.FIXED;
        }
        if (verticalRatio && widget.matchDefaults[1] == 4) {
            measure.verticalBehavior = widgets.DimensionBehavior.FIXED;
        }
        ((androidx.constraintlayout.widget.b_2) measurer).b(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.setBaseline(measure.measuredBaseline);
        // `strategy` is reset after the call; the return value is whatever `needsSolverPass` the
        // measurer left, which was set to false before the call.
        measure.strategy = 0;
        return measure.needsSolverPass;
    }
    /**
     * Unlinks `chunk` from a doubly linked list whose head is `secondary` and whose tail is
     * `tertiary`. With A<->B<->C, removing A sets B.prev to null and the head to B; removing the
     * only chunk sets both head and tail to null.
     */
    public synchronized void removeFromList(pool.Chunk chunk) {
        pool.Chunk prevChunk = chunk.prev;
        pool.Chunk nextChunk = chunk.next;
        if (prevChunk != null) {
            prevChunk.next = nextChunk;
        }
        if (nextChunk != null) {
            nextChunk.prev = prevChunk;
        }
        chunk.prev = null;
        chunk.next = null;
        if (chunk == this.secondary) {
            this.secondary = nextChunk;
        }
        if (chunk == this.tertiary) {
            this.tertiary = prevChunk;
        }
    }
    public void applyMeasuredSize(widgets.WidgetContainer widget, int layoutMode, int width, int height) {
        int oldMinWidth = widget.minWidth;
        int oldMinHeight = widget.minHeight;
        // The minimum sizes are cleared while the new width and height are applied, then restored
        // with negatives normalised: an old `minWidth` of -5 becomes 0, and 40 stays 40.
        widget.minWidth = 0;
        widget.minHeight = 0;
        widget.setWidth(width);
        widget.setHeight(height);
        if (oldMinWidth < 0) {
            widget.minWidth = 0;
        } else {
            widget.minWidth = oldMinWidth;
        }
        if (oldMinHeight < 0) {
            widget.minHeight = 0;
        } else {
            widget.minHeight = oldMinHeight;
        }
        // `tertiary` must be the container to relayout; it gets the given `layoutMode` before
        // `relayout` runs.
        widgets.WidgetContainer constraintWidgetContainer = (widgets.WidgetContainer)this.tertiary;
        constraintWidgetContainer.layoutMode = layoutMode;
        constraintWidgetContainer.relayout();
    }
    public void collectConstrainedWidgets(widgets.WidgetContainer constraintWidgetContainer) {
        // The list in `primary` is rebuilt from scratch on each call.
        ArrayList<widgets.Widget> constrainedWidgets = (ArrayList<widgets.Widget>)this.primary;
        constrainedWidgets.clear();
        int N = constraintWidgetContainer.children.size();
        for (int i = 0; i < N; i++) {
            widgets.Widget widget = constraintWidgetContainer.children.get(i);
            widgets.DimensionBehavior[] types = widget.behaviors;
            // A child is kept if either of its dimensions is `MATCH_CONSTRAINT`; only children
            // that are constrained in neither dimension are skipped.
            if (types[0] != widgets.DimensionBehavior.MATCH_CONSTRAINT) {
                if (types[1] != widgets.DimensionBehavior.MATCH_CONSTRAINT) {
                    continue;
                }
            }
            constrainedWidgets.add(widget);
        }
        // The graph is marked dirty even when no child was collected.
        constraintWidgetContainer.graph.dirty = true;
    }
    public SearchAndLayoutHelper(int kind) {
        // Kind 3 puts a plain `Object` in `primary`; every other kind puts an empty `SparseArray`
        // there. The other two slots start as null.
        switch (kind) {
            case 3:
                primary = new Object();
                break;
            default:
                primary = new SparseArray<>();
                break;
        }
    }
    public SearchAndLayoutHelper() {
    }
}
