// Stand-in for Glide's connectivity listener factory: the lock and the listener it restarts.
package requests;

import com.bumptech.glide.q_2;

import connectivity.ConnectivityListener;

public class ClientFactory {
    public final q_2 lock;
    public final ConnectivityListener connectivityListener;

    public ClientFactory(q_2 lock, ConnectivityListener connectivityListener) {
        this.lock = lock;
        this.connectivityListener = connectivityListener;
    }
}
