// Stand-in for the compat library's font callback: keeps the typeface it is given.
package L;

import android.graphics.Typeface;

public class b_2 {
    public Typeface typeface;

    public void h(Typeface typeface) {
        this.typeface = typeface;
    }
}
