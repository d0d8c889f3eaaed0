/*
 * Declares the application-wide dependency interface: it has no members of its own and only
 * extends 59 other interfaces, 33 by import and 26 by fully qualified name, so whatever implements
 * it must supply every member those parents declare. Two parents share the simple name
 * SearchFilterContract, which is why the one from app.di.provider2 is imported under the alias
 * SearchFilterContract2. If two parents declare a member with the same signature, Kotlin requires
 * the declarations to be compatible, so changing a return type in one parent can stop this
 * interface from compiling.
 */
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
import javax.inject.Singleton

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
        VelnoLiaComponent, SearchContract, ListenerContract,
        // The screens' and jobs' component-map keys.
        app.core.auth.login.di.LoginDependencies,
        app.core.auth.resetpassword.di.ResetPasswordDependencies,
        app.favorites.di.FavoritesDependencies,
        app.inject.di.clickstream.ClickStreamSendDependencies,
        app.inject.di.statsd.StatsdSendDependencies,
        app.other.ui.di.OtherDependencies,
        app.search.filter.di.MainFiltersDependencies,
        ru.talvotro.advert.advert.di.AdvertDependencies,
        ru.talvotro.advert.complain.di.ComplainDependencies,
        ru.talvotro.advert.gallery.di.GalleryDependencies,
        ru.talvotro.advert.local_reviews.di.SolvoLixDependencies,
        ru.talvotro.advert.panorama.di.PanoramaDependencies,
        ru.talvotro.auth.di.AuthDependencies,
        ru.talvotro.auth.start_registration.di.StartRegistrationDependencies,
        ru.talvotro.bottom_navigation.di.BottomNavigationDependencies,
        ru.talvotro.contact_us.di.ContactUsDependencies,
        ru.talvotro.contact_us.rate_this_app.di.RatingFeedbackDependencies,
        ru.talvotro.filters.all_filters.di.FiltersDependencies,
        ru.talvotro.other.di.FeedbackDependencies,
        ru.talvotro.push.di.MessagingDependencies,
        ru.talvotro.reviews.single_rating.di.SingleRatingDependencies,
        ru.talvotro.saved_search.change_saved_search.redesign.di.ChangeSavedSearchFiltersDependencies,
        ru.talvotro.saved_search.result.di.SavedSearchResultDependencies,
        ru.talvotro.saved_search.settings.di.SavedSearchSettingsDependencies,
        ru.talvotro.static_page.di.StaticPageDependencies,
        ru.talvotro.web_view.di.WebViewDependencies
