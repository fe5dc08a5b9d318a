// Stand-in for the motion library's animation target.
package motion;

public interface AnimationTarget {
}
