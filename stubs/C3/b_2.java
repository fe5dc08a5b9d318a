// Stand-in for React Native's error from the development server.
package C3;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
