// Stand-in for the pipeline library's listener of a channel's changes.
package channel;

public interface Listener {
    void onChanged();
}
