// Stand-in for the analytics library's service connection part.
package measurement;

public class ServiceConnector extends Component {
    public ServiceConnector(AppComponent owner) {
        super(owner);
    }
}
