// Stand-in for the Kotlin runtime's lastIndexOf with default arguments (mask bit 2: from the end).
package text;

public final class StringSearch {
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = text.length() - 1;
        }
        return text.toString().lastIndexOf(c, startIndex);
    }
}
