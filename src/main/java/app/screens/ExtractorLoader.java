/*
 * Serves two separate roles. When asked for an extractor, it uses `kind` to resolve a constructor
 * by reflection: for kind 2 it returns the FLAC extractor's constructor, and for any other kind it
 * returns the MIDI extractor's. As an insets listener, `p` first passes the incoming insets
 * through `b0_2.i`. On API R and above it rebuilds the result from the type-1 insets with the top
 * value set to 0. Below R it calls `f` with 0 as the second argument. `release` does nothing.
 */
package app.screens;

import android.os.Build;
import android.view.View;

import androidx.core.view.A0_2;
import androidx.core.view.B0_2;
import androidx.core.view.C0_2;
import androidx.core.view.D0_2;
import androidx.core.view.L0_2;
import androidx.core.view.b0_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExtractorLoader implements androidx.core.view.u_2, drm.SessionReference {

    /**
     * Picks the branch in `createExtractorConstructor`: 2 selects the FLAC lookup, and every other
     * value selects the MIDI lookup.
     */
    public final int kind;


    public ExtractorLoader(int kind) {
        super();
        this.kind = kind;
    }

    // Looks up optional extractor classes by reflection.
    public Constructor<? extends extractors.MediaExtractor> createExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor<? extends extractors.MediaExtractor> flacExtractorConstructor = null;
        // With kind 2, the result is null when the FLAC library reports it is unavailable. A
        // missing class throws `ClassNotFoundException` in either branch instead of returning
        // null.
        switch (this.kind) {
            case 2:
                Class<?> flacLibraryClass =
                        Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
                // `isAvailable` is static, so it is invoked with a null receiver. Comparing
                // against `Boolean.TRUE` means a false or null result both leave the constructor
                // null.
                Boolean isFlacLibraryAvailable = (Boolean) flacLibraryClass.getMethod("isAvailable").invoke(null);
                if (Boolean.TRUE.equals(isFlacLibraryAvailable)) {
                    flacExtractorConstructor =
                            Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                                    .asSubclass(extractors.MediaExtractor.class)
                                    .getConstructor(int.class);
                }
                break;
            default:
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                        .asSubclass(extractors.MediaExtractor.class).getConstructor();
        }
        return flacExtractorConstructor;
    }

    @Override
    public void release() {
    }

    @Override
    public final L0_2 p(final View v, final L0_2 insets) {
        checks.NullChecks.parameterNotNull(v, "v");
        L0_2 insetsCompat = b0_2.i(v, insets);
        // The result of `b0_2.i` must be non-null; a null result fails this check before any inset
        // is read.
        checks.NullChecks.valueNotNull(insetsCompat, "onApplyWindowInsets(...)");
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.R) {
            graphics.InsetValues statusBarInsets = insetsCompat.a.f(1);
            checks.NullChecks.valueNotNull(statusBarInsets, "getInsets(...)");
            D0_2 builderCompat;
            if (version >= Build.VERSION_CODES.R) {
                builderCompat = new C0_2();
            } else {
                if (version >= Build.VERSION_CODES.Q) {
                    builderCompat = new B0_2();
                } else {
                    builderCompat = new A0_2();
                }
            }
            // Keeps the left, right and bottom values of the type-1 insets and sets the top to 0;
            // for example (8, 60, 8, 24) becomes (8, 0, 8, 24).
            builderCompat.c(1, graphics.InsetValues.of(statusBarInsets.left, 0, statusBarInsets.right, statusBarInsets.bottom));
            insetsCompat = builderCompat.b();
        } else {
            insetsCompat = insetsCompat.f(insetsCompat.b(), 0, insetsCompat.c(), insetsCompat.a());
        }
        return insetsCompat;
    }
}
