// Stand-in for the view ids of the app compat library's layouts, shipped in res/ and pinned in public.xml.
package ui;

public final class ViewIds {
    public static final int search_src_text = 0x7f0a02b7;
}
