// Stand-in for the media library's playback exception.
package p5;

public class m_2 extends Exception {
    public m_2(String message) {
        super(message);
    }
}
