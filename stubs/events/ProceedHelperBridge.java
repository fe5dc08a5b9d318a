// Stand-in for the payment SDK's proceed helper: its pending and active listener lists.
package events;

import java.util.ArrayList;

public class ProceedHelperBridge {
    public final Object lock = new Object();
    public ArrayList<Entry> pending = new ArrayList<>();
    public ArrayList<Entry> active = new ArrayList<>();
}
