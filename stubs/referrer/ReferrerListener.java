// Stand-in for the install referrer module's connection listener.
package referrer;

public class ReferrerListener {
    public final ReferrerClient client;

    public ReferrerListener(ReferrerClient client) {
        this.client = client;
    }
}
