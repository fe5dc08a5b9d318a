// Stand-in for Firebase messaging's intent handler: keeps the intents handed to it.
package G8;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final List<Intent> intents = new ArrayList<>();

    public void a(Intent intent) {
        intents.add(intent);
    }
}
