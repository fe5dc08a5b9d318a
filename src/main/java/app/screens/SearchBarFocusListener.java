/*
 * Forwards focus changes on the search field to the search bar by passing its `s` method a
 * `TypedEvent` built from the bar's `C` value and view id.
 */
package app.screens;

import android.view.View;

import com.swmansion.rnscreens.SearchBarView;

public final class SearchBarFocusListener implements View.OnFocusChangeListener {

    public final SearchBarView searchBar;

    public SearchBarFocusListener(final SearchBarView searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // `C` is read again on every focus change, so the event uses its current value.
        int surfaceId = this.searchBar.C;
        // Gaining and losing focus are reported as different event kinds.
        this.searchBar.s(hasFocus
                ? new events.TypedEvent(surfaceId, this.searchBar.getId(), 19)
                : new events.TypedEvent(surfaceId, this.searchBar.getId(), 17));
    }

}
