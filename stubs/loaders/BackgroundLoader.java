// Stand-in for a background loader: records that it started.
package loaders;

public class BackgroundLoader {
    public boolean started;

    public void start() {
        started = true;
    }
}
