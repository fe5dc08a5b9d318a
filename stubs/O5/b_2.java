// Stand-in for the media library's ICY (SHOUTcast) response headers.
package O5;

public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
