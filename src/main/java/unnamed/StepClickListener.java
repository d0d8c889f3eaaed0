/*
 * Zoom buttons for a LocationViewHolder: id 0 raises the zoom by one level and id 1 lowers it by
 * one, and each then animates the camera.
 */
package unnamed;

import android.view.View;

import app.map.view.LocationViewHolder;

public final class StepClickListener implements View.OnClickListener {

    public final int $id;
    public final Object target;

    public StepClickListener(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        if (id == 0) {
            LocationViewHolder locationViewHolder = (LocationViewHolder) this.target;
            // No bound is applied here, so at zoom 2.0 two clicks on zoom-out give 0.0.
            locationViewHolder.setZoom(locationViewHolder.getZoom() + 1.0f);
            // animateCamera runs after setZoom so that the camera moves to the new value.
            locationViewHolder.animateCamera();
        } else if (id == 1) {
            LocationViewHolder locationViewHolder2 = (LocationViewHolder) this.target;
            locationViewHolder2.setZoom(locationViewHolder2.getZoom() - 1.0f);
            locationViewHolder2.animateCamera();
        } else {
            throw null;
        }
    }
}
