/*
 * Pairs a request with a response in two final fields; the constructor takes either value
 * unchecked.
 */
package app.diskcache;

import okhttp3.Request;
import okhttp3.Response;

// An immutable request/response pair.
public final class CacheEntryPair {
    public final Request networkRequest;

    public final Response cacheResponse;

    public CacheEntryPair(Request request, Response response) {
        this.networkRequest = request;
        this.cacheResponse = response;
    }
}
