// Stand-in for the analytics library's session state.
package measurement;

import app.runnable.MeasurementService;

public class SessionState extends Component {
    public long sessionCount;

    public SessionState(MeasurementService owner) {
        super(owner);
    }

    public long getSessionCount() {
        return sessionCount;
    }
}
