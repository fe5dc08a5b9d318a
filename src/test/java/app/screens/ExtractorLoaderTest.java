/*
 * Checks the mode-dependent extractor constructor lookup of ExtractorLoader and how it rewrites
 * window insets.
 */
package app.screens;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.view.*;
import androidx.core.view.L0_2;
import com.google.android.exoplayer2.ext.flac.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ExtractorLoaderTest {
    @Test
    public void loadsAndDropsTopInset() throws Exception {
        assertNotNull(new ExtractorLoader(0).createExtractorConstructor());
        // Mode 2 gives no constructor while FlacLibrary reports unavailable. Once it is available,
        // constructing with 1 yields a FlacExtractor.
        assertNull(new ExtractorLoader(2).createExtractorConstructor());
        FlacLibrary.available = true;
        assertEquals(FlacExtractor.class, new ExtractorLoader(2).createExtractorConstructor().newInstance(1).getClass());
        L0_2 i = new L0_2(new WindowInsets.Builder().setInsets(1, Insets.of(1, 2, 3, 4)).build());
        // The expected insets are the input with only the top side set to 0, so 2 becomes 0 and
        // the left, right and bottom sides are kept.
        i = new ExtractorLoader(0).p(new View(RuntimeEnvironment.getApplication()), i);
        assertEquals(Insets.of(1, 0, 3, 4), i.a.insets.getInsets(1));
    }
}
