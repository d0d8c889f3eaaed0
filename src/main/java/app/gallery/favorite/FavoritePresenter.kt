package app.gallery.favorite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ImageViewerEvent
import app.favorites.FavoritesBridge
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.userItem.Favorite

class FavoritePresenter @Inject constructor(private val analytics: AnalyticsTracker,
                                            private val schedulers: Schedulers,
                                            private val favoritesInteractor: FavoritesBridge) : ViewModel() {

    var favorite = false

    /**
     * Carries the restored flag after a failed request, so the screen can reset its button.
     */
    val restoredFavorite = MutableLiveData<Boolean>()

    private var disposable: Disposable? = null

    override fun onCleared() {
        disposable?.dispose()
        disposable = null
    }

    fun logFavoriteEvent() {
        analytics.track(ImageViewerEvent())
    }

    /**
     * Any earlier request is disposed first, so only the latest toggle's subscription is held and
     * later disposed in onCleared.
     */
    fun toggleFavorite(itemId: Long, resultType: ResultType) {
        disposable?.dispose()
        disposable = null

        val favorites = listOf(Favorite(itemId, resultType))
        val wasFavorite = favorite

        disposable = if (favorite) {
            favoritesInteractor.removeFavorites(favorites)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe({ }, { restore(wasFavorite) })
        } else {
            favoritesInteractor.addFavorites(favorites)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe({ }, { restore(wasFavorite) })
        }

        // The flag flips right after subscribing. It does not wait for the result, and the error
        // handler restores the previous value on the main thread.
        favorite = favorite.not()
    }

    private fun restore(value: Boolean) {
        favorite = value
        restoredFavorite.value = value
    }
}
