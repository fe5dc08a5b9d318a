// Stand-in for the stream library's timeout; okio's Timeout keeps the deadline.
package bytestream;

import okio.Timeout;

public class StreamTimeout extends Timeout {
}
