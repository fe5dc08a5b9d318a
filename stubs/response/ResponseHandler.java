// Stand-in for the service client library's response handler: its call state and the last result handled.
package response;

public class ResponseHandler {
    public final State state = new State();
    public ErrorInfo result;

    public void handle(ErrorInfo info) {
        result = info;
    }

    public static class State {
        public int status;
        public Object payload;
        public String error;

        public void setError(String error) {
            this.error = error;
        }
    }
}
