// Stand-in for the UI library's refresher: counts its refreshes.
package refresh;

public class Refresher {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
