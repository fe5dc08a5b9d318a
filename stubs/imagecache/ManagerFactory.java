// Stand-in for the image pipeline's future-backed result holder.
package imagecache;

import a8.h_2;
import k3.m_2;

public class ManagerFactory extends m_2 {
    public ManagerFactory(h_2 future) {
        super(future);
    }
}
