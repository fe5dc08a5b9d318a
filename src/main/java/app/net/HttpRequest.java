/*
 * Sends a GET: it builds the url with encoded query parameters, sets the headers, and returns the
 * status code with the body read as UTF-8 text.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A GET request with query parameters and headers. */
public class HttpRequest {
    public String url;
    public Map<String, String> queryParams;
    public Map<String, String> headers;

    public HttpResponse execute() throws IOException {
        StringBuilder target = new StringBuilder(url);
        // The first parameter follows '?' and the rest follow '&', in the map's iteration order;
        // for example, url u with source 4 gives u?source=4. Encoding is form style, so a space
        // becomes '+'.
        char separator = '?';
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            target.append(separator).append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target.toString()).openConnection();
        try {
            headers.forEach(connection::setRequestProperty);
            int code = connection.getResponseCode();
            // Codes of 400 and up are read from the error stream, which can be null and then gives
            // a null body.
            InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new HttpResponse(code, body == null ? null : new String(body.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            // The connection is closed only after the body has been read into the response.
            connection.disconnect();
        }
    }
}
