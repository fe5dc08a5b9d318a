// Stand-in for the install referrer module's client.
package referrer;

public class ReferrerClient {
}
