// Stand-in for React Native's packager command responder.
package j3;

public class a_2 {
}
