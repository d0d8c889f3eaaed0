/*
 * Drives a ratings screen. A selected location decides which ratings to request. The response is
 * fetched on the IO scheduler and handled on the main scheduler, where it is cached raw and
 * converted into items published through state. Changing category or sorting rebuilds items from
 * that cache without a new request, and filterDistricts searches the cached rankings by name. Each
 * load first disposes the previous subscription, and so does onCleared, so one request is in
 * flight at a time. UI actions emit one-off dialog events through events, and a location choice
 * emits a navigation event just before its load starts.
 */
package app.location.di2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import app.ui.res.Schedulers
import app.location.di.review.RatingsContract

import p1.c.c.c.FilterItem
import com.fenrozo.konveyor.data_source.ListDataSource as ItemList

import ru.talvotro.api.entity.location.AreaRatings
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.FederalRatings
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.reviews.single_rating.model.Category
import ru.talvotro.reviews.single_rating.model.Sorting

class RatingViewModel @Inject constructor(
  private val schedulers: Schedulers,
  private val repository: RatingRepository,
  private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
  private val converter: RatingsContract
) : ViewModel() {

  /**
   * Methods here assign it Loaded, Failure or SearchResults.
   */
  val state = MutableLiveData<State2>()

  val navigationEvents = MutableLiveData<NavigationEvent>()

  val events = MutableLiveData<SingleRatingEvent>()

  /**
   * Any assignment, even of the same value, republishes items synchronously from the cached
   * ratings. It never starts a request, and it does nothing if no load has finished yet.
   */
  var category: Category = Category.COMMON
    set(value) {
      field = value
      refreshRatings()
    }

  /**
   * SortingSelectAction assigns this after mapping a label through Sorting.fromLabel.
   */
  var sorting: Sorting = Sorting.BEST
    set(value) {
      field = value
      refreshRatings()
    }

  var query: String = ""
    private set

  /**
   * Holds the one active load. Disposing it before a new load keeps a late response for the
   * previous location from overwriting state.
   */
  private var ratingDisposable: Disposable? = null

  override fun onCleared() {
    // Disposing here stops any pending callback from writing the LiveData after the view model is
    // cleared.
    disposeRequests()
    super.onCleared()
  }

  /**
   * Filled on the main thread by a successful load, which also clears federalRatings.
   */
  var areaRatings: AreaRatings? = null

  var federalRatings: FederalRatings? = null

  fun showCategories() {
    events.value = SingleRatingEvent.DismissEvent()
  }

  fun showSortingOptions() {
    events.value = SingleRatingEvent.DialogEvent.CategoryDialogEvent()
  }

  fun showSortingDetails() {
    events.value = SingleRatingEvent.DialogEvent.SortingDialogEvent()
  }

  /**
   * Only wraps the text as the title of a ContinueDialogEvent; the filtering itself happens in
   * filterDistricts.
   */
  fun onSearchQueryChanged(text: CharSequence) {
    val contract = DialogData(
      title = text
    )
    events.value = SingleRatingEvent.DialogEvent.ContinueDialogEvent(
      dialogData = contract
    )
  }

  /**
   * Loads the ratings of the given area, district or city, or the federal ratings if none is given.
   */
  fun onLocationSelected(
    id: Int?,
    type: AreaType?,
    districtId: Int?,
    cityId: Int?
  ) {
    // The branches are checked in order: a nonzero id with a type, then districtId, then cityId,
    // then federal. For example, id=0, type=CITY, districtId=null and cityId=5 skips the first
    // branch and loads city 5.
    when {
      id != null && id != 0 && type != null -> {
        // For types other than CITY and DISTRICT, no navigation event is sent, but the ratings are
        // still loaded.
        when (type) {
          AreaType.CITY -> {
            navigationEvents.value = NavigationEvent.OpenCity()
          }
          AreaType.DISTRICT -> {
            navigationEvents.value = NavigationEvent.OpenDistrict()
          }
          else -> {

          }
        }
        loadAreaRatingsFor(id, type)
      }
      districtId != null -> {
        navigationEvents.value = NavigationEvent.OpenDistrict()
        loadDistrictRatings(districtId)
      }
      cityId != null -> {
        navigationEvents.value = NavigationEvent.OpenCity()
        loadCityRatings(cityId)
      }
      else -> {
        navigationEvents.value = NavigationEvent.OpenFederal()
        loadFederalRatings()
      }
    }
  }

  /**
   * Shows the loaded rankings whose name contains [value], ignoring case.
   */
  fun filterDistricts(value: String) {
    // Prefers the area's district rankings and falls back to the federal city rankings. If neither
    // is cached, it returns without touching state. An empty value matches every name.
    val districtRatings = areaRatings?.districtRankings
      ?: federalRatings?.cityRankings ?: return
    val filteredDistricts = districtRatings.filter { district ->
      district.name.contains(value, true)
    }
    // A later category or sorting change publishes Loaded again, which replaces these search
    // results.
    state.value =
      State2.SearchResults(
        results = converter.buildDistrictItems(filteredDistricts)
      )
  }

  /**
   * Rebuilds the items of the loaded ratings with the current category, sorting and query.
   */
  private fun refreshRatings() {
    // With neither loaded, state is untouched. Each load clears the other cache, so at most one
    // of them is loaded.
    areaRatings?.let {
      val ratings = converter.buildAreaItems(it, category, sorting, query)
      state.value = State2.Loaded(
        ratings = ratings
      )
    }
    federalRatings?.let {
      val districtRatings = converter.buildFederalItems(it, category, sorting, query)
      state.value = State2.Loaded(
        ratings = districtRatings
      )
    }
  }

  private fun loadFederalRatings() {
    disposeRequests()
    // Requires the bound RatingRepository to be RatingRepositoryImpl; any other binding throws
    // ClassCastException here. The same holds in the other load methods.
    val ratingRepository = repository as RatingRepositoryImpl
    // Because observeOn comes before map, the caches are written on the main thread, the same
    // thread that refreshRatings and filterDistricts read them from.
    ratingDisposable = ratingRepository.api.getFederalRatings()
      .subscribeOn(ratingRepository.schedulers.io())
      .observeOn(schedulers.main())
      .map { ratings ->
        this.federalRatings = ratings
        // Clearing the other cache keeps refreshRatings from also publishing stale items of the
        // previous location kind.
        this.areaRatings = null
        converter.buildFederalItems(ratings, category, sorting, query)
      }
      .subscribe({ ratings ->
        state.value = State2.Loaded(
          ratings = ratings
        )
      }, { exc ->
        val error = typedErrorThrowableConverter.convert(exc)
        // The caches are left as they were, so a later category or sorting change rebuilds items
        // from the last successful response.
        state.value = State2.Failure(
          error = error
        )
      })
  }

  private fun loadCityRatings(id: Int) {
    disposeRequests()
    val ratingRepository = repository as RatingRepositoryImpl
    ratingDisposable = ratingRepository.api.getCityRatings(id)
      .subscribeOn(ratingRepository.schedulers.io())
      .observeOn(schedulers.main())
      .map { ratings ->
        this.areaRatings = ratings
        this.federalRatings = null
        converter.buildAreaItems(ratings, category, sorting)
      }
      .subscribe({ ratings ->
        state.value = State2.Loaded(
          ratings = ratings
        )
      }, { exc ->
        val error = typedErrorThrowableConverter.convert(exc)
        state.value = State2.Failure(
          error = error
        )
      })
  }

  private fun loadAreaRatingsFor(id: Int, areaType: AreaType) {
    disposeRequests()
    // loadAreaRatings already applies subscribeOn to the IO scheduler, so only observeOn is added
    // here.
    ratingDisposable = (repository as RatingRepositoryImpl).loadAreaRatings(areaType, id)
      .observeOn(schedulers.main())
      .map { ratings ->
        this.areaRatings = ratings
        this.federalRatings = null
        converter.buildAreaItems(ratings, category, sorting)
      }
      .subscribe({ ratings ->
        state.value = State2.Loaded(
          ratings = ratings
        )
      }, { exc ->
        val error = typedErrorThrowableConverter.convert(exc)
        state.value = State2.Failure(
          error = error
        )
      })
  }

  private fun loadDistrictRatings(districtId: Int) {
    disposeRequests()
    val ratingRepository = repository as RatingRepositoryImpl
    ratingDisposable =
      ratingRepository.api.getDistrictRatings(districtId)
        .subscribeOn(ratingRepository.schedulers.io())
        .observeOn(schedulers.main())
        .map { ratings ->
          this.areaRatings = ratings
          this.federalRatings = null
          converter.buildAreaItems(ratings, category, sorting, query)
        }
        .subscribe({ ratings ->
          state.value = State2.Loaded(
            ratings = ratings
          )
        }, { exc ->
          val error = typedErrorThrowableConverter.convert(exc)
          state.value = State2.Failure(
            error = error
          )
        })
  }

  private fun disposeRequests() {
    ratingDisposable?.dispose()
    // Nulling the field makes repeated calls, such as onCleared after a load, do nothing.
    ratingDisposable = null
  }

  sealed class State2 {
    class ItemListLoaded : State2() {
      /**
       * Must be assigned before it is read; otherwise, reading it throws
       * UninitializedPropertyAccessException.
       */
      lateinit var items: ItemList<FilterItem>
    }
    class Loaded(val ratings: List<FilterItem>): State2()
    class Failure(val error: TypedError): State2()
    class SearchResults(val results: List<FilterItem>) : State2()
  }

  sealed class NavigationEvent {
    class OpenCity: NavigationEvent()
    class OpenDistrict : NavigationEvent()
    class OpenFederal: NavigationEvent()
  }
}
