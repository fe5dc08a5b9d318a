// Stand-in for the media player library's media format.
package playerimpl;

public class FormatInfo {
}
