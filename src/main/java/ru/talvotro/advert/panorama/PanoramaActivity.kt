/*
 * Shows the street panorama nearest to a Location passed in the intent under "point". onCreate
 * initializes MapKit, sets the layout, injects the view model, dialog creator and dismiss stream,
 * and starts a nearest-panorama search with the activity as its listener. The result comes back
 * through the two SearchListener callbacks. A found id is opened in the view's player, and each
 * error becomes a message on the view model, whose state is shown by the dialog observer. onStart
 * and onStop pass the lifecycle on to MapKit and the panorama view.
 */
package ru.talvotro.advert.panorama

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import p1.c.a.a0.v0.DismissConsumer

import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.places.PlacesFactory
import com.yandex.mapkit.places.panorama.NotFoundError
import com.yandex.mapkit.places.panorama.PanoramaService
import com.yandex.mapkit.places.panorama.PanoramaView
import com.yandex.runtime.Error
import com.yandex.runtime.network.NetworkError

import javax.inject.Inject
import javax.inject.Named

import app.inject.di.componentDependencies

import ru.talvotro.advert.R
import ru.talvotro.advert.panorama.di.DaggerPanoramaComponent
import ru.talvotro.advert.panorama.di.PanoramaDependencies
import ru.talvotro.api.entity.location.Location
import ru.talvotro.design.R as design_R
import app.panorama.PanoramaBackClickListener
import app.panorama.PanoramaCloseObserver
import app.panorama.PanoramaDialogObserver
import app.panorama.PanoramaViewModel
import app.ui.DialogCreator
import ru.talvotro.map.util.toYandexPoint

class PanoramaActivity : AppCompatActivity(), PanoramaService.SearchListener {

    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val panoramaView by lazy { findViewById<PanoramaView>(R.id.panoramaView) }

    @Inject
    lateinit var viewModel: PanoramaViewModel
    @Inject
    lateinit var presenter: DialogCreator
    @Inject
    @field:Named("dismiss_consumer")
    lateinit var dismissConsumer: DismissConsumer<Unit>

    @JvmField
    var dialog: Dialog? = null

    private var panoramaService: PanoramaService? = null
    private var searchSession: PanoramaService.SearchSession? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapKit is initialized before setContentView, because inflating the layout creates the
        // PanoramaView.
        MapKitFactory.initialize(this)
        setContentView(R.layout.activity_panorama)

        // The feature's dependencies are looked up by their interface type
        val dependencies = componentDependencies(this)[PanoramaDependencies::class.java] as PanoramaDependencies
        DaggerPanoramaComponent
            .builder()
            .panoramaDependencies(dependencies)
            .activity(this)
            .build()
            .inject(this)

        setSupportActionBar(toolbar)

        (intent.extras?.get("point") as? Location)?.let {
            // If the extra is missing or is not a Location, no search starts and neither listener
            // callback fires.
            val service = PlacesFactory.getInstance().createPanoramaService()
            // The service and the session are stored in fields, so they stay referenced while the
            // search is running.
            panoramaService = service
            searchSession = service.findNearest(
                toYandexPoint(it),
                this
            )
        }
        toolbar.apply {
            // The default back arrow is replaced with a close icon; the click goes to the back
            // listener built with this activity.
            navigationIcon = ContextCompat.getDrawable(context, design_R.drawable.icon_close_white_24dp)
            setNavigationOnClickListener(PanoramaBackClickListener(this@PanoramaActivity))
        }
        dismissConsumer.observe(this, PanoramaCloseObserver(this))
        viewModel.state.observe(this, PanoramaDialogObserver(this))
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        panoramaView.onStart()
    }

    override fun onStop() {
        // Stopping runs in reverse of onStart: the view is stopped first, then MapKit.
        panoramaView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    /**
     * A NotFoundError maps to the no-panorama text and a NetworkError to the shared no-network
     * text. Any other error type maps to the generic unknown-error text.
     */
    override fun onPanoramaSearchError(error: Error) {
        when (error) {
            is NotFoundError -> viewModel.showMessage(getString(R.string.no_panorama))
            is NetworkError -> viewModel.showMessage(getString(design_R.string.no_network_error))
            else -> viewModel.showMessage(getString(R.string.unknown_error))
        }
    }

    override fun onPanoramaSearchResult(panoramaId: String) {
        // The found panorama is opened, and then moving, rotation, zoom and markers are switched
        // on in the player.
        with(panoramaView.player) {
            openPanorama(panoramaId)
            enableMove()
            enableRotation()
            enableZoom()
            enableMarkers()
        }
    }
}
