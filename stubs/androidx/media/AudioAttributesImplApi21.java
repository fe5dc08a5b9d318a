// Stand-in for AndroidX media's audio attributes over the platform's.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesImplApi21 implements AudioAttributesImpl {
    public final AudioAttributes a;

    public AudioAttributesImplApi21(AudioAttributes attributes) {
        a = attributes;
    }
}
