// Stand-in for the player's HTTP data source factory.
package net;

public final class RequestFactory {
    public final int kind;
    public String userAgent;

    public RequestFactory(int kind) {
        this.kind = kind;
    }
}
