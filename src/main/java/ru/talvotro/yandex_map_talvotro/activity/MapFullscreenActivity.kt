/*
 * Full-screen map that pins the location passed in the launching intent and centres the camera on
 * it. onCreate sets up MapKit, the layout, the toolbar and the back button. Only when a Location
 * extra is present does it place the pin, give the map a permission-check callback and move the
 * camera. Permission results go to onLocationPermissionResult together with an action that asks
 * the map for the current location. onStart and onStop pass lifecycle events to MapKit and the map
 * view in opposite orders.
 */
package ru.talvotro.yandex_map_talvotro.activity

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.map.fullscreen.BackButtonListener
import app.map.fullscreen.CheckLocationPermissionRef
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import app.ui.res.onLocationPermissionResult
import ru.talvotro.api.entity.location.Location
import app.savedsearch.main.findView
import ru.talvotro.yandex_map_talvotro.R
import ru.talvotro.yandex_map_talvotro.widget.ExtendedYandexMap

class MapFullscreenActivity : AppCompatActivity() {

    private val extendedYandexMap by findView<ExtendedYandexMap>(R.id.extendedYandexMap)
    private val backButton by findView<ImageButton>(R.id.backpress)
    private val toolbar by findView<Toolbar>(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapKit is initialised before setContentView, so the map view in the layout is inflated
        // after MapKit has been set up.
        MapKitFactory.initialize(this)

        setContentView(R.layout.activity_map_fullscreen)

        setSupportActionBar(toolbar)

        backButton.setOnClickListener(BackButtonListener(this))

        // Lets the window extend beyond the screen decorations
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // The safe call and safe cast give null when there are no extras or the value is not a
        // Location, and in that case no pin or camera move happens.
        val location = intent.extras?.get("location") as? Location

        if (location != null) {
            val coordinate = Point(location.latitude, location.longitude)
            extendedYandexMap.addPinPlacemark(coordinate, R.drawable.pin_big_green_24)
            extendedYandexMap.checkIfPermissionGrantedCallback = CheckLocationPermissionRef(this)
            extendedYandexMap.disableClusteringIfEmpty()
            extendedYandexMap.moveCamera(coordinate, 11f, 0f)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The permission result is handed to onLocationPermissionResult together with the action
        // that requests the current location.
        onLocationPermissionResult(this, requestCode, permissions, grantResults) {
            extendedYandexMap.requestCurrentLocation()
        }
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        extendedYandexMap.mapView.onStart()
    }

    /**
     * The map view is stopped first and MapKit last, which is the reverse of the start order in
     * onStart.
     */
    override fun onStop() {
        extendedYandexMap.mapView.onStop()
        super.onStop()
        MapKitFactory.getInstance().onStop()
    }
}
