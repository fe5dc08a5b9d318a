// Stand-in for the service client library's error record builder.
package response;

public class ErrorFactory {
    public static String create(int type, int reason, ErrorInfo info) {
        return type + "/" + reason + ": " + info.code + " " + info.message;
    }
}
