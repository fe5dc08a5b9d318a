// Stand-in for the payment SDK's view ids, pinned in res/values/public.xml.
package res;

public final class ViewIds {
    public static final int layout_netbanking = 0x7f0a01b0;
}
