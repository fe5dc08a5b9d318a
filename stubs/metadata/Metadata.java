// Stand-in for the media player library's timed metadata.
package metadata;

public final class Metadata {
}
