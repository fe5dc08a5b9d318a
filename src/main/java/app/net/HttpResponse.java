package app.net;

/** An HTTP status and body. */
public record HttpResponse(int code, String body) {
}
