// Stand-in for the media player library's media source event listener.
package source;

public interface SourceEventListener {
    void onDownstreamChange(int windowIndex, PeriodId periodId, LoadInfo info);
}
