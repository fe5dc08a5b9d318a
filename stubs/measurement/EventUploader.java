// Stand-in for the analytics library's upload part.
package measurement;

public class EventUploader extends Component {
    public EventUploader(AppComponent owner) {
        super(owner);
    }
}
