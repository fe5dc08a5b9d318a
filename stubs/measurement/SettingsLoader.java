// Stand-in for the analytics library's settings loading part of one kind.
package measurement;

public class SettingsLoader extends Component {
    public final int kind;

    public SettingsLoader(AppComponent owner, int kind) {
        super(owner);
        this.kind = kind;
    }
}
