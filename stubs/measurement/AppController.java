// Stand-in for the analytics library's app lifecycle controller.
package measurement;

import app.runnable.MeasurementService;
import app.runnable.SessionPrefs;

import sync.Flusher;

public class AppController extends Component {
    public final Flusher flusher = new Flusher();
    public boolean inBackground;

    public AppController(MeasurementService owner) {
        super(owner);
    }

    public SessionPrefs prefs() {
        return ((MeasurementService) owner).prefs;
    }

    public SessionHelper session() {
        return ((MeasurementService) owner).helper;
    }
}
