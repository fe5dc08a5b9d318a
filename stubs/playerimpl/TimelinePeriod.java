// Stand-in for the media player library's timeline period, a scratch holder.
package playerimpl;

public class TimelinePeriod {
}
