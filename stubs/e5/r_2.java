// Stand-in for the transport library's runtime and its uploader (no backend here: it keeps the uploads asked of it).
package e5;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class r_2 {
    private static r_2 instance;
    public final Uploader d = new Uploader();

    public static synchronized r_2 a() {
        if (instance == null) {
            instance = new r_2();
        }
        return instance;
    }

    public static class Uploader {
        public final List<j_2> uploads = new CopyOnWriteArrayList<>();

        public void a(j_2 context, int attempt) {
            uploads.add(context);
        }
    }
}
