// Stand-in for the media session extension's session action type.
package session;

public interface SessionAction {
}
