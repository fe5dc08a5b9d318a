// Stand-in for AndroidX's view pager: its scroll state and page population.
package androidx.viewpager.widget;

public class ViewPager {
    public int scrollState;
    public int populated;

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void j() {
        populated++;
    }
}
