// Stand-in for the analytics library's session helper: registers triggers stamped with the time.
package measurement;

import app.runnable.MeasurementService;

import java.util.concurrent.LinkedBlockingQueue;

public class SessionHelper extends Component {
    public final LinkedBlockingQueue<Long> triggers = new LinkedBlockingQueue<>();

    public SessionHelper(MeasurementService owner) {
        super(owner);
    }

    public void registerTrigger() {
        triggers.add(((MeasurementService) owner).clock.currentTimeMillis());
    }
}
