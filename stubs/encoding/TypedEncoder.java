// Stand-in for the encoders library's encoder of one type.
package encoding;

public interface TypedEncoder extends ObjectEncoder {
}
