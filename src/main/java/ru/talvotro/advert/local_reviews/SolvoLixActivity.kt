/*
 * Shows a paged list of reviews about one area, with filters for all, positive-only and
 * negative-only reviews. In onCreate, the injected fields are filled first. The area id and type
 * from the intent go to the view model. The RecyclerView pages through an appending adapter that
 * also holds the view model. Observers are then attached to the view state and to the three filter
 * streams, and loading starts last. The static showError in the companion is used from outside to
 * show the empty view and pick an error message by error type.
 */
package ru.talvotro.advert.local_reviews

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import p1.c.a.a0.v0.DismissConsumer

import com.fenrozo.konveyor.ItemBinder
import com.fenrozo.konveyor.adapter.AdapterPresenter
import com.fenrozo.konveyor.adapter.SimpleRecyclerAdapter

import javax.inject.Inject
import javax.inject.Named

import app.inject.di.componentDependencies
import app.ui.res.show

import ru.talvotro.advert.R
import ru.talvotro.advert.local_reviews.di.DaggerSolvoLixComponent
import ru.talvotro.advert.local_reviews.di.SolvoLixDependencies
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.error.TypedError
import app.res.LoadingErrorView
import ru.talvotro.design.R as design_R
import app.paging.AppendingAdapter
import app.solvolix.SolvoLixBackClickListener
import app.solvolix.SolvoLixStateObserver
import app.solvolix.SolvoLixViewModel

import unnamed.AdvertSearchPresenter

class SolvoLixActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: SolvoLixViewModel
    @Inject
    lateinit var itemBinder: ItemBinder
    @Inject
    @field:Named("local_reviews_adapter_presenter")
    lateinit var adapterPresenter: AdapterPresenter
    @Inject
    @field:Named("filter_all")
    lateinit var allReviewsClick: DismissConsumer<Unit>
    @Inject
    @field:Named("ilter_positive_only")
    lateinit var positiveReviewsClick: DismissConsumer<Unit>
    @Inject
    @field:Named("filter_negative_only")
    lateinit var negativeReviewsClick: DismissConsumer<Unit>

    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val container by lazy { findViewById<LinearLayout>(R.id.container) }
    val noDataView by lazy { findViewById<ScrollView>(R.id.noData) }
    val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }

    lateinit var adapter: SimpleRecyclerAdapter
    lateinit var viewSwitcher: LoadingErrorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The feature's dependencies are looked up by their interface type
        val dependencies = componentDependencies(this)[SolvoLixDependencies::class.java] as SolvoLixDependencies
        // Every @Inject field is lateinit, so reading any of them before this inject call throws;
        // the view model and presenters are used only below this point.
        DaggerSolvoLixComponent
            .builder()
            .solvoLixDependencies(dependencies)
            .activity(this)
            .build()
            .inject(this)

        // The view properties look themselves up lazily on first access, so none of them may be
        // read before the layout is set here.
        setContentView(R.layout.activity_local_reviews)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(SolvoLixBackClickListener(this))
        supportActionBar?.setTitle(R.string.reviews_about_district)

        val intent = intent
        val extras = intent.extras
        viewModel.apply {
            // A safe cast turns a missing extra, or one of another type, into null rather than
            // throwing; both setters receive that null as it is.
            setDistrictId(extras?.get("area_id") as? Int)
            setAreaType(extras?.get("area_type") as? AreaType)
        }

        // viewSwitcher is lateinit and is read by showError, so showError must not run before this
        // assignment.
        viewSwitcher = LoadingErrorView(container, R.id.dataContainer)
        adapter = SimpleRecyclerAdapter(adapterPresenter, itemBinder)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SolvoLixActivity)
            // The plain adapter is wrapped together with the view model, and the RecyclerView gets
            // the wrapper, not the inner adapter.
            val pagingAdapter = AppendingAdapter(this@SolvoLixActivity.adapter, viewModel)
            // Next page is requested when this many items are left to scroll
            pagingAdapter.paginator.loadingRange = 10
            adapter = pagingAdapter
            outlineProvider = null
        }
        viewModel.viewState.observe(this, SolvoLixStateObserver(this))
        // Each filter stream gets a presenter built with its own number: all is 0, negative is 1
        // and positive is 2.
        allReviewsClick.observe(this, AdvertSearchPresenter(0, this))
        negativeReviewsClick.observe(this, AdvertSearchPresenter(1, this))
        positiveReviewsClick.observe(this, AdvertSearchPresenter(2, this))
        // Loading is requested only after the state observer and the filter observers are
        // registered.
        viewModel.loadReviews()
    }

    companion object {

        @JvmStatic
        fun showError(activity: SolvoLixActivity, error: TypedError) {
            activity.noDataView.show()
            if (error is TypedError.NoNetworkConnection) {
                activity.viewSwitcher.apply {
                    showError(
                        errorString = design_R.string.no_network_error,
                        errorIcon = design_R.drawable.icon_no_internet
                    )
                }
            } else {
                activity.viewSwitcher.showError()
            }
        }
    }
}
