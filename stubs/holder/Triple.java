// Stand-in for a holder of three values.
package holder;

public class Triple {
    public Object first;
    public Object second;
    public Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
