// Stand-in for the media library's media period id: a period uid and an ad group (-1 when not an ad).
package U5;

import java.util.Objects;

public class s_2 {
    public final Object a;
    public final int adGroup;

    public s_2(Object a, int adGroup) {
        this.a = a;
        this.adGroup = adGroup;
    }

    public boolean a() {
        return adGroup != -1;
    }

    @Override
    public boolean equals(Object o) {
        // Ignores the ad index and window sequence number, which MediaPeriodId also compares.
        return o instanceof s_2 && ((s_2) o).a.equals(a) && ((s_2) o).adGroup == adGroup;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, adGroup);
    }
}
