/*
 * Declares the client-side contract for a JSON-RPC backend covering authentication, listings,
 * favorites, saved searches, location ratings, device registration and static pages. Each method
 * maps a Kotlin call to a remote method named in its JsonRpcMethod annotation, and each argument
 * is sent under the key given by its JsonRpcParam annotation. Every call returns an RxJava Single,
 * imported here as r, which emits one result or an error. Calls typed r<m>, where m is
 * kotlin.Unit, carry no payload, so only their success or failure matters to callers.
 */
package ru.talvotro.api

import com.fenrozo.android.jsonrpc.annotations.JsonRpcMethod
import com.fenrozo.android.jsonrpc.annotations.JsonRpcParam

import io.reactivex.Single as r

import ru.talvotro.api.entity.cms.StaticPageResponse
import ru.talvotro.api.entity.contact_us.Theme
import ru.talvotro.api.entity.item.Additional
import ru.talvotro.api.entity.item.AreaFeedback
import ru.talvotro.api.entity.item.EventType
import ru.talvotro.api.entity.item.GetItemFilter
import ru.talvotro.api.entity.item.ItemResponse
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.ParseSearchUrlV1
import ru.talvotro.api.entity.item.PhoneResponse
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.item.SearchItemsResponse
import ru.talvotro.api.entity.location.VelnoLiaRequest
import ru.talvotro.api.entity.location.AreaRatings
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.FederalRatings
import ru.talvotro.api.entity.location.FilterAreasResponse
import ru.talvotro.api.entity.location.SuggestedAreasResponse
import ru.talvotro.api.entity.mobile.RemoteTogglesResponse
import ru.talvotro.api.entity.user.User
import ru.talvotro.api.entity.user.UserDetails
import ru.talvotro.api.entity.userItem.Favorite
import ru.talvotro.api.entity.userItem.GetUserFavoritesResponse
import ru.talvotro.api.entity.userItem.SavedSearchRequest
import ru.talvotro.api.entity.userItem.SavedSearchResponse
import ru.talvotro.api.entity.userItem.SavedSearchesResponse

import kotlin.Unit as m

/**
 * The annotation strings are the wire contract, not the Kotlin names. Renaming a Kotlin parameter
 * leaves the request unchanged, but editing a JsonRpcParam or JsonRpcMethod string changes what is
 * sent.
 */
interface TalvotroApi {

    /**
     * Social login sends the whole UserDetails object under one key, while authUser below sends a
     * login and password pair. Both resolve to a User.
     */
    @JsonRpcMethod("User.AuthenticateSocialV1")
    fun authUserSocial(@JsonRpcParam("userDetails") userDetails: UserDetails): r<User>

    @JsonRpcMethod("User.AuthenticateV1")
    fun authUser(
        @JsonRpcParam("login") login: String,
        @JsonRpcParam("password") password: String
    ): r<User>

    @JsonRpcMethod("User.ResetUserPasswordV1")
    fun resetUserPassword(
        @JsonRpcParam("login") login: String
    ): r<m>

    @JsonRpcMethod("FeatureToggles.GetTogglesV1")
    fun getToggles(
        @JsonRpcParam("app") app: String
    ): r<RemoteTogglesResponse>

    /**
     * Shares the remote method Item.GetItemV3 with getItemByUrl. This overload identifies the item
     * by a filters object, and the other by a URL string under "itemUrl".
     */
    @JsonRpcMethod("Item.GetItemV3")
    fun getItem(
        @JsonRpcParam("filters") filters: GetItemFilter,
        @JsonRpcParam("shouldLogView") shouldLogView: Boolean? = null,
        @JsonRpcParam("additional") additional: Additional? = null
    ): r<ItemResponse>

    @JsonRpcMethod("Item.GetItemV3")
    fun getItemByUrl(
        @JsonRpcParam("itemUrl") itemUrl: String,
        @JsonRpcParam("shouldLogView") shouldLogView: Boolean? = null,
        @JsonRpcParam("additional") additional: Additional? = null
    ): r<ItemResponse>

    /**
     * The item is identified by both id and ResultType. The same id with a different type is
     * therefore a different request.
     */
    @JsonRpcMethod("Item.GetItemPhoneV1")
    fun getPhone(
        @JsonRpcParam("id") id: Long,
        @JsonRpcParam("itemType") itemType: ResultType
    ): r<PhoneResponse>

    @JsonRpcMethod("Item.ReportItemV1")
    fun reportComplaint(
        @JsonRpcParam("id") id: Long,
        @JsonRpcParam("itemOffenceType") itemOffenceType: String,
        @JsonRpcParam("message") message: String? = null
    ): r<m>

    /**
     * parentId has a default of null but sits before required parameters. Callers can skip it only
     * by using named arguments for the parameters after it.
     */
    @JsonRpcMethod("Item.TrySendContactMessageV1")
    fun sendContactMessage(
        @JsonRpcParam("id") id: Long,
        @JsonRpcParam("parentId") parentId: Int? = null,
        @JsonRpcParam("itemType") itemType: ResultType,
        @JsonRpcParam("email") email: String,
        @JsonRpcParam("name") name: String,
        @JsonRpcParam("mobile") mobile: String,
        @JsonRpcParam("comment") comment: String
    ): r<m>

    /**
     * The Kotlin parameter type is sent as "itemType". parentId and type are nullable but have no
     * defaults, so every call must pass them explicitly, even as null.
     */
    @JsonRpcMethod("Item.LogEventV1")
    fun logEvent(
        @JsonRpcParam("id") id: Long,
        @JsonRpcParam("parentId") parentId: Int?,
        @JsonRpcParam("itemType") type: ResultType?,
        @JsonRpcParam("eventType") eventType: EventType
    ): r<m>

    /**
     * Adding and removing favorites both take a list under "favorites", so several entries can
     * change in one request.
     */
    @JsonRpcMethod("UserItem.AddUserFavoriteV1")
    fun addUserFavorite(
        @JsonRpcParam("favorites") list: List<Favorite>
    ): r<m>

    @JsonRpcMethod("UserItem.RemoveUserFavoriteV1")
    fun removeUserFavorite(
        @JsonRpcParam("favorites") list: List<Favorite>
    ): r<m>

    @JsonRpcMethod("UserItem.RemoveAllUserFavoritesV1")
    fun removeAllUserFavorites(): r<m>

    /**
     * offset and limit page the favorites. Both default to null, like the paging arguments of
     * searchItems.
     */
    @JsonRpcMethod("UserItem.GetUserFavoritesV3")
    fun getUserFavorites(
        @JsonRpcParam("offset") offset: Int? = null,
        @JsonRpcParam("limit") limit: Int? = null
    ): r<GetUserFavoritesResponse>

    @JsonRpcMethod("UserItem.GetSavedSearchesV1")
    fun getSavedSearches(): r<SavedSearchesResponse>

    @JsonRpcMethod("UserItem.DeleteSavedSearchV1")
    fun deleteSearch(
        @JsonRpcParam("searchId") searchId: Int
    ): r<m>

    @JsonRpcMethod("UserItem.SaveSearchV1")
    fun saveSearch(
        @JsonRpcParam("search") search: SavedSearchRequest
    ): r<SavedSearchResponse>

    /**
     * Every argument is optional. Note the wire key "savedSearchID" with an upper-case ID, unlike
     * the Kotlin name savedSearchId. onlyTotalCount is a flag sent alongside the filters and
     * paging arguments.
     */
    @JsonRpcMethod("Item.SearchItemsV3")
    fun searchItems(
        @JsonRpcParam("filters") filters: SearchItemsFilter? = null,
        @JsonRpcParam("order") order: Order? = null,
        @JsonRpcParam("offset") offset: Int? = null,
        @JsonRpcParam("limit") limit: Int? = null,
        @JsonRpcParam("forSavedSearches") forSavedSearches: Boolean? = null,
        @JsonRpcParam("onlyTotalCount") onlyTotalCount: Boolean? = null,
        @JsonRpcParam("savedSearchID") savedSearchId: Int? = null
    ): r<SearchItemsResponse>

    @JsonRpcMethod("Item.ParseSearchUrlV1")
    fun getSearchUrlFilters(@JsonRpcParam("searchUrl") searchUrl: String): r<ParseSearchUrlV1>

    /**
     * Registration returns only success or failure, and no User. A caller that needs a User would
     * call authUser afterwards.
     */
    @JsonRpcMethod("User.RegisterUserV1")
    fun registerUser(
        @JsonRpcParam("login") login: String,
        @JsonRpcParam("password") password: String,
        @JsonRpcParam("name") name: String,
        @JsonRpcParam("mobile") mobile: String,
        @JsonRpcParam("marketingConsentGiven") marketingConsentGiven: Boolean
    ): r<m>

    /**
     * The Kotlin parameter login is sent under "email".
     */
    @JsonRpcMethod("ContactUs.SendContactUsV1")
    fun sendContactUs(
        @JsonRpcParam("name") name: String,
        @JsonRpcParam("email") login: String,
        @JsonRpcParam("phone") phone: String? = null,
        @JsonRpcParam("message") message: String,
        @JsonRpcParam("theme") theme: Theme
    ): r<m>

    /**
     * cityID and regionID are nullable without defaults and must always be passed. count defaults
     * to 45. The Kotlin name includingDevelopments is sent as "includeDevelopments".
     */
    @JsonRpcMethod("Location.GetSuggestedAreasV2")
    fun getSuggestedAreas(
        @JsonRpcParam("cityID") cityId: Int?,
        @JsonRpcParam("regionID") regionId: Int?,
        @JsonRpcParam("includeDevelopments") includingDevelopments: Boolean,
        @JsonRpcParam("count") count: Int = 45,
        @JsonRpcParam("searchText") searchText: String
    ): r<SuggestedAreasResponse>

    /**
     * V1 and V2 of device registration take the same single pushToken argument. unregisterDevice
     * takes none.
     */
    @JsonRpcMethod("Mobile.RegisterDeviceV1")
    fun registerDevice(@JsonRpcParam("pushToken") pushToken: String): r<m>

    @JsonRpcMethod("Mobile.RegisterDeviceV2")
    fun registerDeviceV2(@JsonRpcParam("pushToken") pushToken: String): r<m>

    @JsonRpcMethod("Mobile.UnregisterDeviceV1")
    fun unregisterDevice(): r<m>

    @JsonRpcMethod("Location.GetFederalRatingsV1")
    fun getFederalRatings(): r<FederalRatings>

    /**
     * City and district ratings are fetched by a bare id. Area ratings wrap their query in a
     * VelnoLiaRequest sent under "req". All three return AreaRatings, unlike getFederalRatings.
     */
    @JsonRpcMethod("Location.GetCityRatingsV1")
    fun getCityRatings(@JsonRpcParam("cityId") cityId: Int): r<AreaRatings>

    @JsonRpcMethod("Location.GetDistrictRatingsV1")
    fun getDistrictRatings(@JsonRpcParam("districtId") districtId: Int): r<AreaRatings>

    @JsonRpcMethod("Location.GetAreaRatingsV1")
    fun getAreaRatings(@JsonRpcParam("req") request: VelnoLiaRequest): r<AreaRatings>

    /**
     * page defaults to 1, so omitting it asks for the first page.
     */
    @JsonRpcMethod("Location.GetAreaRatingsFeedbackV1")
    fun getAreaFeedback(
        @JsonRpcParam("areaType") areaType: AreaType,
        @JsonRpcParam("areaId") areaId: Int,
        @JsonRpcParam("page") page: Int = 1
    ): r<AreaFeedback>

    @JsonRpcMethod("Location.GetFilterAreasV1")
    fun getFilterAreas(): r<FilterAreasResponse>

    @JsonRpcMethod("CMS.GetStaticPageByIdv1")
    fun getStaticPage(@JsonRpcParam("id") id: Int): r<StaticPageResponse>
}
