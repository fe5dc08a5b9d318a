// Stand-in for the in-app updates library's update info.
package updates;

public class AppUpdateResult {
}
