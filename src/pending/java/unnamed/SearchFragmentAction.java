/*
 * Kotlin no-argument callbacks that switch a SearchFragment between map and list and return Unit.
 * Kind 0 acts only when the map is hidden and kind 1 only when it is shown, so calling either in
 * the other state does nothing.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.talvotro.search.SearchFragment;
import app.AppNavigator;

public final class SearchFragmentAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public SearchFragmentAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // The view model's showMap runs before the fragment's setMapVisible(true) and the
            // container layout request, so the view-model state changes before the views do.
            if (!((SearchFragment) this.target).getViewModel().isMapShown()) {
                SearchFragment.recyclerViewOf((SearchFragment) this.target).H();
                ((SearchFragment) this.target).getViewModel().showMap();
                ((SearchFragment) this.target).setMapVisible(true);
                ViewGroup viewGroup = ((SearchFragment) this.target).containerLayout;
                viewGroup.requestLayout();
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            if (((SearchFragment) this.target).getViewModel().isMapShown()) {
                ((SearchFragment) this.target).getViewModel().hideMap();
                ((SearchFragment) this.target).getViewModel().resetSelection();
                ((SearchFragment) this.target).showListMode();
                AppNavigator appNavigator = ((SearchFragment) this.target).features;
                // When keepMapAreaFlag yields false, the polygon and window are removed from the
                // view model's filter before refreshSearch, so the refreshed search runs without
                // them.
                if (!(Boolean) appNavigator.keepMapAreaFlag().invoke()) {
                    ((SearchFragment) this.target).getViewModel().getFilter().setGeographicPolygon(null);
                    ((SearchFragment) this.target).getViewModel().getFilter().setGeographicWindow(null);
                }
                ((SearchFragment) this.target).getViewModel().refreshSearch();
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
