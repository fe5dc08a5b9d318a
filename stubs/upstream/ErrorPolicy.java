// Stand-in for the player's default load error handling policy.
package upstream;

public final class ErrorPolicy {
}
