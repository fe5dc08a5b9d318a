// Stand-in for the player's FLAC extension extractor.
package com.google.android.exoplayer2.ext.flac;

public final class FlacExtractor implements extractors.MediaExtractor {
    public final int flags;

    public FlacExtractor(int flags) {
        this.flags = flags;
    }
}
