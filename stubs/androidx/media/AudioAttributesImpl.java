// Stand-in for AndroidX media's audio attributes.
package androidx.media;

public interface AudioAttributesImpl {
}
