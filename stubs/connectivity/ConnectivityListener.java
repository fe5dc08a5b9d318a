// Stand-in for Glide's request tracker: restarting runs its requests again.
package connectivity;

import java.util.ArrayList;
import java.util.List;

public class ConnectivityListener {
    public final List<Runnable> requests = new ArrayList<>();

    public void restart() {
        for (Runnable request : requests) request.run();
    }
}
