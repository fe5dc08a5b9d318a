// Stand-in for the analytics library's service start part.
package measurement;

public class ServiceStarter extends Component {
    public ServiceStarter(AppComponent owner) {
        super(owner);
    }
}
