/*
 * Pages through area reviews for one district, area type and sentiment filter, and publishes the
 * outcome as ViewState. loadReviews fetches the current page, converts it and appends it to an
 * item list kept across pages. setReviewsState resets paging and starts over, and the paging layer
 * calls loadNextPage and canLoadMore. setDistrictId and setAreaType must be called before any
 * load.
 */
package app.solvolix

import app.reviews.tracking.NegativeReviewsTracker
import app.reviews.tracking.PositiveReviewsTracker
import app.paging.AppendingListener
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.res.b0
import app.ui.res.c0
import io.reactivex.disposables.Disposable
import ru.talvotro.advert.advert.adapter.local_reviews_stats.SolvoLixState
import ru.talvotro.api.entity.item.AreaFeedback
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter

class SolvoLixViewModel @Inject constructor(
    private val schedulers: b0,
    private val repository: SolvoLixRepository,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val solvoLixConverter: SolvoLixConverter,
    private val analytics: p1.c.a.i.a
) : ViewModel(), AppendingListener {

    val viewState = MutableLiveData<ViewState>()

    /**
     * Holds the items from every page loaded under the current filter; only setReviewsState
     * empties it.
     */
    private val reviews: MutableList<p1.c.c.c.a> = mutableListOf()

    private var districtId: Int? = null
    private var areaType: AreaType? = null

    /**
     * Next page to request, starting at 1; each success replaces it with the server's page number,
     * and loadNextPage adds one.
     */
    private var page = 1

    /**
     * Passed to the converter as stats, so at start or after a reset only the first non-empty page
     * gets a StatsItem.
     */
    private var reviewsLoaded = false
    private var reviewsState = SolvoLixState.ALL

    private var loadDisposable: Disposable? = null
    /**
     * emitLoadedState clears this flag, and setReviewsState sets it again.
     */
    private var hasMore: Boolean = true

    fun setDistrictId(districtId: Int?) {
        this.districtId = districtId
    }

    fun setAreaType(areaType: AreaType?) {
        this.areaType = areaType
    }

    fun loadReviews() {
        val districtId = districtId
        val areaType = areaType
        // Without both ids, nothing is requested and the screen shows Failed.
        if (districtId == null || areaType == null) {
            viewState.setValue(ViewState.Failed(TypedError.UnknownError("No district")))
            return
        }
        loadDisposable = (repository as SolvoLixRepositoryImpl).loadAreaFeedback(areaType, districtId, page)
            .observeOn((schedulers as c0).c())
            .doOnSubscribe { _: Disposable -> viewState.setValue(ViewState.Loading(null)) }
            .subscribe(
                { pPage: AreaFeedback ->
                    val pageNumber = pPage.page
                    if (pageNumber != null) {
                        // For example, if the server answers page 3, the next loadNextPage
                        // requests page 4; a response with no page number is ignored, and
                        // viewState stays Loading(null).
                        page = pageNumber
                    } else return@subscribe
                    if (!pPage.reviews.isNullOrEmpty()) {
                        val reviews = pPage.reviews!!
                        // Missing totals count as 0.
                        val items = (solvoLixConverter as SolvoLixConverterImpl).buildItems(
                            reviews,
                            pPage.totalCount ?: 0,
                            pPage.totalNegativeCount ?: 0,
                            pPage.totalPositiveCount ?: 0,
                            reviewsState,
                            reviewsLoaded
                        )
                        reviewsLoaded = true
                        pPage.totalCount?.toInt()
                        val list = appendReviews(items)
                        viewState.setValue(ViewState.Loaded(p1.c.c.d.c(list)))
                    } else {
                        // An empty page with nothing loaded yet shows Empty; after earlier pages,
                        // it re-emits the list and ends paging.
                        if (this.reviews.isEmpty()) {
                            viewState.setValue(ViewState.Empty())
                        } else {
                            emitLoadedState()
                        }
                    }
                },
                {
                    // A failure before any item is loaded shows Failed; after that, the list stays
                    // on screen and paging ends.
                    if (reviews.isEmpty()) {
                        viewState.setValue(ViewState.Failed(typedErrorThrowableConverter.convert(it)))
                    } else {
                        emitLoadedState()
                    }
                }
            )
    }

    private fun emitLoadedState() {
        hasMore = false
        viewState.setValue(ViewState.Loaded(p1.c.c.d.c(reviews)))
    }

    /**
     * Disposes the pending load, clears the items and restarts at page 1 with the stats item
     * enabled again; the tracker event is sent after the new load starts, and ALL sends none.
     */
    fun setReviewsState(localState: SolvoLixState) {
        this.reviewsState = localState
        loadDisposable?.dispose()
        loadDisposable = null
        reviews.clear()
        page = 1
        reviewsLoaded = false
        hasMore = true
        loadReviews()
        when (localState) {
            SolvoLixState.POSITIVE -> (analytics as p1.c.a.i.c).a(PositiveReviewsTracker())
            SolvoLixState.NEGATIVE -> (analytics as p1.c.a.i.c).a(NegativeReviewsTracker())
            else -> {}
        }
    }

    private fun appendReviews(newReviews: List<p1.c.c.c.a>): List<p1.c.c.c.a> {
        reviews.addAll(newReviews)
        return reviews
    }

    override fun loadNextPage() {
        // The increment happens even when the load is skipped, but the next successful response
        // overwrites page with the server's number.
        page++
        if (viewState.value !is ViewState.Loaded) {
            return
        }
        loadReviews()
    }

    override fun canLoadMore(): Boolean = hasMore

    override fun onCleared() {
        // Disposing stops a late response from setting viewState after the view model is cleared.
        loadDisposable?.dispose()
        loadDisposable = null
    }

    sealed class ViewState {
        class Loading(val reviews: p1.c.c.d.c<p1.c.c.c.a>?) : ViewState()
        class Loaded(val dataSource: p1.c.c.d.c<p1.c.c.c.a>) : ViewState()
        class Failed(val error: TypedError) : ViewState()
        class Empty : ViewState()
    }
}
