// Stand-in for the pager view library's view manager: the page-selected events it sends, by host view id.
package com.reactnativepagerview;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.react.uimanager.ViewManager;

import java.util.HashMap;
import java.util.Map;

public class PagerViewViewManager extends ViewManager {
    public final Map<Integer, Integer> selectedPages = new HashMap<>();

    // Once the pager is laid out, tells JS which page its host shows.
    public static void a(ViewPager2 pager, PagerViewViewManager manager, NestedScrollableHost host) {
        manager.selectedPages.put(host.getId(), pager.currentItem);
    }
}
