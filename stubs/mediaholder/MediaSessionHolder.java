// Stand-in for the notification's custom action receiver: the session connector it hands actions to.
package mediaholder;

public class MediaSessionHolder {
    public Object connector;
}
