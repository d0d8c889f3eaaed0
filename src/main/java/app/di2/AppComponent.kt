package app.di2

import app.alerts.di.provider.SavedSearchContract
import app.auth.activity.AuthActivityScope
import app.auth.di.AuthModule
import app.auth.login.di.RegistrationComponent
import app.auth.module.AuthScope
import app.complain.di.ComplainComponent
import app.contact.di.ViewModelComponent
import app.di.holders.ListenerContract
import app.di.module.FeatureComponent
import app.di.provider.FavoriteGateway
import app.di.provider2.SearchFilterContract as SearchFilterContract2
import app.di.provider3.SearchSubcomponent
import app.di.providers.PanoramaComponent
import app.di.providers2.SearchFilterContract
import app.di.providers3.SearchContract
import app.di.providers4.FavouritesDependencies
import app.factories.component.RegionDependencies
import app.feature.component.SavedSearchComponent
import app.feature.filter.di.SearchViewModelContract
import app.feature.module.SavedSearchDeps
import app.feedback.di.FeedbackComponent
import app.feedback.di.RateApplicationComponent
import app.filters.adapter.mapping.di.SavedSearchViewModelContract
import app.injection.component.InjectionComponent
import app.location.di.component.LocationDependencies
import app.location.di.provision.VelnoLiaComponent
import app.notifications.component.NotificationComponent
import app.offline.factory.ResetPasswordComponent
import app.reviews.di.module.ReviewsComponent
import app.search.viewmodel.SearchDependencies
import app.staticpage.di.StaticPageComponent
import app.tracking.base.TrackingListener
import app.webview.di.WebViewContract
import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.ui.res.Schedulers
import com.google.gson.Gson
import javax.inject.Singleton
import ru.talvotro.api.error.TypedErrorThrowableConverter

/**
 * Every provision method of the listed interfaces becomes part of this component, so two of them
 * declaring the same method must agree on its type. The two SearchFilterContract interfaces share
 * a simple name, so one is imported under an alias.
 */
@Singleton
interface AppComponent: TrackingListener, NotificationComponent,
        InjectionComponent, AuthActivityScope, WebViewContract, SearchDependencies,
        SearchSubcomponent, SavedSearchComponent, SavedSearchContract, SavedSearchDeps,
        SearchFilterContract, SearchFilterContract2, SavedSearchViewModelContract,
        SearchViewModelContract, RegionDependencies, LocationDependencies,
        RateApplicationComponent, RegistrationComponent, ResetPasswordComponent,
        AuthScope, FeatureComponent, FavouritesDependencies,
        ComplainComponent, ReviewsComponent, StaticPageComponent, PanoramaComponent,
        FeedbackComponent, AuthModule, FavoriteGateway, ViewModelComponent,
        VelnoLiaComponent, SearchContract, ListenerContract {

    /*
     * The app's provision methods, one a purpose; the getters of the parts' graphs call them on
     * AppComponent2.
     */

    fun getApplication(): Application

    fun getContext(): Context

    fun getResources(): Resources

    fun getGson(): Gson

    fun getSchedulers(): Schedulers

    fun getErrorConverter(): TypedErrorThrowableConverter
}
