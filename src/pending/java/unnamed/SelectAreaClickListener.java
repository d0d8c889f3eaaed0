/*
 * Click handler on the SearchFragment in target: id 0 switches to the list, id 1 acts on the
 * select-area button according to its state, and id 2 passes a my-location click to the view
 * model.
 */
package unnamed;

import android.view.View;

import ru.talvotro.search.SearchFragment;

public final class SelectAreaClickListener implements View.OnClickListener {

    public final int $id;
    public final Object target;

    public SelectAreaClickListener(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        if (id == 0) {
            ((SearchFragment) this.target).getViewModel().onListClick();
            // The view model hears of the list click before the list is shown.
            SearchFragment.showList((SearchFragment) this.target);
        } else if (id == 1) {
            // DEFAULT calls onSelectAreaClick without changing the state here. DRAWING cancels the
            // drawing and AREA_SELECTED clears the area, and both then reset the state to DEFAULT.
            // A null state throws a NullPointerException at the switch.
            SearchFragment.SelectAreaButtonState state = ((SearchFragment) this.target).selectAreaState;
            switch (state) {
                case DEFAULT:
                    ((SearchFragment) this.target).getViewModel().onSelectAreaClick();
                    break;
                case DRAWING:
                    SearchFragment.getSearchMap((SearchFragment) this.target).cancelDrawing();
                    ((SearchFragment) this.target).setSelectAreaState(SearchFragment.SelectAreaButtonState.DEFAULT);
                    break;
                case AREA_SELECTED:
                    SearchFragment.getSearchMap((SearchFragment) this.target).clearArea();
                    ((SearchFragment) this.target).setSelectAreaState(SearchFragment.SelectAreaButtonState.DEFAULT);
                    break;
                default:
                    break;
            }
        } else if (id == 2) {
            ((SearchFragment) this.target).getViewModel().onMyLocationClick();
        } else {
            throw null;
        }
    }
}
