// Stand-in for the image cache's stats tracker.
package imagecache;

public class Logger {
}
