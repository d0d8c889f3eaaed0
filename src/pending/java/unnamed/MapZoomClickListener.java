/*
 * Click handler for the controls of the ExtendedYandexMapRaw in target, chosen by $id. Ids 2 and 3
 * zoom in and out by one level around the current camera target. Id 4 moves to the user's location
 * only when the permission callback returns true. Id 0 starts area drawing, and id 1 either stops
 * drawing or clears the selected area. Ids 0 and 1 also swap which of the draw and cancel buttons
 * is visible.
 */
package unnamed;

import android.view.View;

import com.yandex.mapkit.map.CameraPosition;

import app.ui.res.ViewVisibilityKt;
import ru.talvotro.yandex_extensions_old.widget.ExtendedYandexMapRaw;

public final class MapZoomClickListener implements View.OnClickListener {

    public final int $id;
    public final Object target;

    public MapZoomClickListener(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        if (id == 2) {
            // The camera position is read once for the zoom and again for the target. Both reads
            // happen before moveCamera, so they describe the same camera. For example, zoom 12.0
            // becomes 13.0 at an unchanged target.
            CameraPosition cameraPosition = ((ExtendedYandexMapRaw) this.target).getMapView().getMap().getCameraPosition();
            float zoom = cameraPosition.getZoom() + 1.0f;
            ExtendedYandexMapRaw extendedYandexMapRaw2 = (ExtendedYandexMapRaw) this.target;
            CameraPosition cameraPosition2 = extendedYandexMapRaw2.getMapView().getMap().getCameraPosition();
            // mask 4: the third argument takes its default value
            ExtendedYandexMapRaw.moveCamera$default(extendedYandexMapRaw2, cameraPosition2.getTarget(), zoom, 0.0f, 4, null);
        } else if (id == 3) {
            CameraPosition cameraPosition3 = ((ExtendedYandexMapRaw) this.target).getMapView().getMap().getCameraPosition();
            // Zoom-out subtracts one with no lower limit checked here, so 3.0 becomes 2.0.
            float zoom2 = cameraPosition3.getZoom() - 1.0f;
            ExtendedYandexMapRaw extendedYandexMapRaw4 = (ExtendedYandexMapRaw) this.target;
            CameraPosition cameraPosition4 = extendedYandexMapRaw4.getMapView().getMap().getCameraPosition();
            ExtendedYandexMapRaw.moveCamera$default(extendedYandexMapRaw4, cameraPosition4.getTarget(), zoom2, 0.0f, 4, null);
        } else if (id == 4) {
            // The callback's result is cast to Boolean and unboxed, so a null result would throw a
            // NullPointerException instead of skipping the move.
            if (((Boolean) ((ExtendedYandexMapRaw) this.target).getCheckIfPermissionGrantedCallback().invoke()).booleanValue()) {
                ((ExtendedYandexMapRaw) this.target).moveCameraToMyLocation();
            }
        } else if (id == 1) {
            // While drawing, this button only stops the drawing, restores the buttons and returns.
            // Otherwise it clears the map, empties the selected area and then notifies the change,
            // in that order, before restoring the buttons.
            if (((ExtendedYandexMapRaw) this.target).drawing) {
                ((ExtendedYandexMapRaw) this.target).stopDrawing();
                ViewVisibilityKt.show(ExtendedYandexMapRaw.getDrawButton((ExtendedYandexMapRaw) this.target));
                ViewVisibilityKt.hide(ExtendedYandexMapRaw.getCancelButton((ExtendedYandexMapRaw) this.target));
                return;
            }
            ((ExtendedYandexMapRaw) this.target).clearAll();
            ((ExtendedYandexMapRaw) this.target).getSelectedArea().clear();
            ((ExtendedYandexMapRaw) this.target).notifySelectedArea();
            ViewVisibilityKt.show(ExtendedYandexMapRaw.getDrawButton((ExtendedYandexMapRaw) this.target));
            ViewVisibilityKt.hide(ExtendedYandexMapRaw.getCancelButton((ExtendedYandexMapRaw) this.target));
        } else if (id == 0) {
            ((ExtendedYandexMapRaw) this.target).startDrawing();
            ViewVisibilityKt.hide(ExtendedYandexMapRaw.getDrawButton((ExtendedYandexMapRaw) this.target));
            ViewVisibilityKt.show(ExtendedYandexMapRaw.getCancelButton((ExtendedYandexMapRaw) this.target));
        } else {
            throw null;
        }
    }
}
