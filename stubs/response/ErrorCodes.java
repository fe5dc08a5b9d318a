// Stand-in for the service client library's fixed results.
package response;

public class ErrorCodes {
    public static final ErrorInfo resetError = new ErrorInfo(-1, "Service connection reset");
}
