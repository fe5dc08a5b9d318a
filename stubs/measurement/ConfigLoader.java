// Stand-in for the analytics library's config loading part, with the time it was first stamped.
package measurement;

import java.util.concurrent.atomic.AtomicLong;

public class ConfigLoader extends Component {
    public final AtomicLong state = new AtomicLong();

    public ConfigLoader(AppComponent owner) {
        super(owner);
    }
}
