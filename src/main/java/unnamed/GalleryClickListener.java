/*
 * Click handler for the GalleryActivity in target: id 0 behaves like the back button, and id 1
 * toggles the advert's favourite state.
 */
package unnamed;

import android.view.View;

import app.gallery.favorite.FavoritePresenter;
import ru.talvotro.advert.gallery.GalleryActivity;

public final class GalleryClickListener implements View.OnClickListener {

    public final int $id;
    public final Object target;

    public GalleryClickListener(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        if (id == 0) {
            ((GalleryActivity) this.target).onBackPressed();
        } else if (id == 1) {
            ((GalleryActivity) this.target).getIntent().putExtra("is_favorite", !((GalleryActivity) this.target).getViewModel().getFavorite());
            ((GalleryActivity) this.target).getFavoriteButton().setChecked(!((GalleryActivity) this.target).getFavoriteButton().isChecked());
            // By now the intent's is_favorite extra holds the negation of the view model's
            // getFavorite(), and the button's checked state has been flipped, so the UI changes
            // before toggleFavorite runs with the activity's advertId and resultType.
            FavoritePresenter viewModel = ((GalleryActivity) this.target).getViewModel();
            GalleryActivity galleryActivity = (GalleryActivity) this.target;
            viewModel.toggleFavorite(galleryActivity.advertId, galleryActivity.resultType);
        } else {
            throw null;
        }
    }
}
