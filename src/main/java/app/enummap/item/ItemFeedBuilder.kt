package app.enummap.item

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.account.AccountInteractor
import app.context.ContextHolder
import app.context.ContextProvider
import app.data.repo.SpaceItem
import app.data.store.DividerItem
import app.ads.adfox.banner.AdfoxAdItem
import app.velnolia.ui.VelnoLiaItem
import app.di.feature.chat.FeedbackItem
import app.di.feature.map.SimilarAdvertsItem
import app.di.feature.profile.TitleItem
import app.di.feature.search.SellerItem
import app.di.feature.stock.ProjectDeclarationItem
import app.di.station.MetroItem
import app.di.wrap2.FooterItem
import app.di.wrap3.MainDescriptionItem
import app.di.wrap4.ObjectDescriptionItem
import app.di.wrap5.ParameterItem
import app.feature.address.AddressItem
import app.feature.complaint.ComplaintItem
import app.feature.costcompare.CostCompareItem
import app.feature.group0.eighth.DevelopmentDescriptionItem
import app.feature.group0.ninth.DevelopmentParticipantItem
import app.feature.group0.seventh.DeveloperFeedbackInfoItem
import app.feature.group0.sixth.DeveloperFeedbackItem
import app.feature.group0.tenth.GalleryItem
import app.feature.group0.fifth.CostCompareItem as PriceAnalysisItem
import app.account.LoginState
import app.map.view.LocationItem
import app.res.ColorRes
import app.savedsearch.main.toArrayList
import app.savedsearch.main.toClickableSpannableSimple
import com.yandex.mobile.ads.nativeads.NativeGenericAd
import app.AppNavigator
import com.fenrozo.konveyor.data_source.ListDataSource as ItemList
import p1.c.c.c.FilterItem
import di.resources.StringIds
import o1.b.b
import ru.talvotro.api.entity.item.Item
import ru.talvotro.api.entity.item.ItemType
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.item.StationType

/**
 * Turns one Item into the ordered rows of a feed. The rows come from its data, galleries and
 * similar results, plus an optional native ad. The builder keeps one row list and one id counter
 * as fields, so each call to convert reuses and changes the same state.
 */
class ItemFeedBuilder(
    private val titleTextProvider: ContextHolder,
    private val colorProvider: ContextProvider,
    private val accountInteractor: AccountInteractor,
    private val features: AppNavigator
) : AdvertConverter {

    /**
     * The single row list for all convert calls. convert clears it first, then the add helpers
     * append to it in the exact order convert calls them, so the order of those calls is the order
     * of rows on screen.
     */
    private val items = ArrayList<FilterItem>()
    /**
     * This counter is never reset, so row ids keep growing across convert calls. If the first call
     * makes 20 rows (ids 0 to 19), the next call starts at 20.
     */
    private var idCounter = 0L

    /**
     * Picks a row sequence by item type, and for sales also by property type, then returns the
     * filled list. selectedPosition is only passed on to the gallery row.
     */
    override fun convert(item: Item, nativeAd: b<out NativeGenericAd>, selectedPosition: Int): ItemList<FilterItem> {
        items.clear()
        // If data is null, or the item type is neither RENT nor SALE, no branch adds rows and an
        // empty list is returned after clearing.
        when (item.data?.itemType) {
            // Rent and non-development sale use the same sequence of helpers.
            ItemType.RENT -> {
                addGalleries(item, selectedPosition)
                addPriceAndTitle(item)
                addAddress(item)
                addClosestStations(item)
                addLocation(item)
                addDescription(item)
                addDetailGroups(item)
                addDetails(item)
                addAreaInfo(item)
                addPriceAnalysis(item)
                addAgentInfo(item)
                addIdInfo(item)
                addSimilarResults(item)
                addNativeAd(item, nativeAd)
                addBottomSpacer()
            }
            ItemType.SALE -> {
                when (item.data?.propertyType) {
                    // Development sales replace the price and title row with a development
                    // description. They leave out the area info, price analysis, agent, id and
                    // complaint rows. Instead they add participant and developer feedback rows.
                    PropertyType.DEVELOPMENT -> {
                        addGalleries(item, selectedPosition)
                        items.add(
                            DevelopmentDescriptionItem(
                                id = nextId(),
                                company = item.data?.developerName,
                                title = item.data?.developmentName,
                                price = item.data?.price,
                                priceForMeter = item.data?.pricePerSquareMeter,
                                logoUrl = item.developerLogoUrlText(),
                                hasOfficialPage = item.data?.developmentIsOfficial
                            )
                        )
                        addAddress(item)
                        addClosestStations(item)
                        addLocation(item)
                        addDescription(item)
                        addDetailGroups(item)
                        addDetails(item)
                        // The participants heading, the participant rows and the project
                        // declaration row are added together, and only when the participant list
                        // has at least one entry.
                        if (!item.data!!.developmentProjectParticipant.isNullOrEmpty()) {
                            items.add(
                                TitleItem(
                                    itemId = nextId(),
                                    title = titleTextProvider.context.getString(StringIds.developer_participants)
                                )
                            )
                            // One row per participant, in list order, each with the next id.
                            item.data?.developmentProjectParticipant?.forEach {
                                items.add(
                                    DevelopmentParticipantItem(
                                        id = nextId(),
                                        name = it.name,
                                        type = it.type
                                    )
                                )
                            }
                            items.add(ProjectDeclarationItem(id = nextId()))
                        }
                        // These three rows are added to every development sale, whether or not
                        // participants exist.
                        items.add(DeveloperFeedbackItem(id = nextId()))
                        items.add(DividerItem(id = nextId()))
                        items.add(DeveloperFeedbackInfoItem(id = nextId()))
                        addSimilarResults(item)
                        addNativeAd(item, nativeAd)
                        addBottomSpacer()
                    }
                    else -> {
                        addGalleries(item, selectedPosition)
                        addPriceAndTitle(item)
                        addAddress(item)
                        addClosestStations(item)
                        addLocation(item)
                        addDescription(item)
                        addDetailGroups(item)
                        addDetails(item)
                        addAreaInfo(item)
                        addPriceAnalysis(item)
                        addAgentInfo(item)
                        addIdInfo(item)
                        addSimilarResults(item)
                        addNativeAd(item, nativeAd)
                        addBottomSpacer()
                    }
                }
            }
            else -> Unit
        }

        // The returned list is built over the shared items field.
        return ItemList(items)
    }

    /**
     * Takes the url of the last logo entry. A null or empty list, or a null url, gives an empty
     * string.
     */
    private fun Item.developerLogoUrlText(): String {
        return this.developerLogoUrl?.lastOrNull()?.url?.toString().orEmpty()
    }

    /**
     * Adds nothing when data is null. Otherwise it adds a 16 dp space, a divider, another 16 dp
     * space and then the complaint row for this advert id.
     */
    private fun addIdInfo(item: Item) {
        if (item.data != null) {
            items.add(SpaceItem(id = nextId(), sizeDp = 16))
            items.add(DividerItem(id = nextId()))
            items.add(SpaceItem(id = nextId(), sizeDp = 16))
            items.add(ComplaintItem(itemId = nextId(), advertId = item.id!!))
        }
    }

    /**
     * Adds rows only if the price analysis exists and at least one of its city, district or metro
     * parts is non-null. A price analysis whose three parts are all null adds nothing.
     */
    private fun addPriceAnalysis(item: Item) {
        val priceAnalysis = item.data?.priceAnalysis
        if (priceAnalysis != null && (priceAnalysis.cityPriceAnalysis != null || priceAnalysis.districtPriceAnalysis != null ||
                    priceAnalysis.metroPriceAnalysis != null)
        ) {
            items.add(DividerItem(id = nextId()))
            // The highlighted flag on this row comes from the costCompareEnabled feature check.
            // The price is the calculated price per square meter, as a Float.
            items.add(
                CostCompareItem(
                    itemId = nextId(),
                    priceAnalysis = priceAnalysis,
                    price = item.data?.pricePerMeterSquaredCalculated?.toFloat(),
                    highlighted = features.costCompareEnabled()
                )
            )

            // A second row built from the same price analysis follows the first. It uses the
            // imported alias PriceAnalysisItem, and the rooms value is passed as its
            // averageCostDescription.
            items.add(
                PriceAnalysisItem(
                    id = nextId(),
                    priceAnalysis = priceAnalysis,
                    title = item.data?.price,
                    currentMeterPrice = item.data?.pricePerMeterSquaredCalculated,
                    averageCostDescription = item.data?.rooms
                )
            )
        }
    }

    /**
     * Adds a "information about house" heading before the first usable detail, then one parameter
     * row per detail. If no detail has both a name and a value, the heading is not added.
     */
    private fun addDetails(item: Item) {
        var isGroupNecessary = true
        // The local flag makes the heading appear at most once per call. The first detail that
        // passes sets the flag to false.
        fun addGroupIfNeeded() {
            if (isGroupNecessary) {
                items.add(
                    TitleItem(
                        itemId = nextId(),
                        title = titleTextProvider.context.getString(StringIds.information_about_house)
                    )
                )
                isGroupNecessary = false
            }
        }
        item.data?.details?.forEach {
            // Details missing a name or a value are skipped silently. The !! calls below rely on
            // this check.
            if (it.name != null && it.value != null) {
                addGroupIfNeeded()
                items.add(ParameterItem(nextId(), it.name!!, it.value!!))
            }
        }
    }

    /**
     * The VelnoLia block needs both areaFeedback and velnoLia. Reviews only need areaFeedback. The
     * footer is added whenever data is non-null, even with no reviews or area rows.
     */
    private fun addAreaInfo(item: Item) {
        if (item.data != null) {
            if (item.data?.areaFeedback != null && item.data?.velnoLia != null) {
                items.add(DividerItem(id = nextId()))
                // The title row is added only when velnoLia has a title. The VelnoLia row itself
                // is added either way.
                item.data?.velnoLia?.title?.let { items.add(TitleItem(nextId(), it)) }
                items.add(VelnoLiaItem(nextId(), item.data?.velnoLia!!, item.data?.areaFeedback!!))
            }

            // One feedback row per review, in review order.
            item.data?.areaFeedback?.reviews?.forEach { items.add(FeedbackItem(itemId = nextId(), review = it)) }
            items.add(FooterItem(nextId()))
        }
    }


    private fun addPriceAndTitle(item: Item) {
        // Always added, even when price or title is null, because nulls are passed through to the
        // row.
        items.add(MainDescriptionItem(nextId(), item.data?.price, item.data?.title))
    }


    private fun addLocation(item: Item) {
        // No row when there is no location. The map feature flag is passed into the row.
        item.data?.location?.let {
            items.add(
                LocationItem(
                    nextId(),
                    it,
                    features.locationMapEnabled()
                )
            )
        }
    }

    private fun addDescription(item: Item) {
        // No row when the description is null.
        item.data?.description?.let {
            items.add(ObjectDescriptionItem(nextId(), it))
        }
    }

    private fun addDetailGroups(item: Item) {
        // Each detail group is handled on its own, with its own heading flag. So a group whose
        // details all lack a name or value adds no rows at all.
        item.data?.detailGroup?.forEach { detailGroup ->
            // The group heading is added only if the group has at least one detail with a name and a value
            var isGroupNecessary = true
            fun addGroupIfNeeded() {
                if (isGroupNecessary) {
                    // A null heading becomes an empty title instead of dropping the heading row.
                    items.add(TitleItem(itemId = nextId(), title = detailGroup.heading.orEmpty()))
                    isGroupNecessary = false
                }
            }
            val filteredDetails = detailGroup.details?.filter {
                it.name != null && it.value != null
            }

            filteredDetails?.forEach {
                addGroupIfNeeded()
                // Unlike addDetails, these rows also carry the detail tooltip as a disclaimer.
                items.add(ParameterItem(nextId(), it.name!!, it.value!!, disclaimer = it.tooltip))
            }
        }
    }

    /**
     * With non-null data, it always adds a divider, a seller row and a 32 dp space. The
     * registered-for row and the three listing-count rows follow, each only when its value object
     * is present.
     */
    private fun addAgentInfo(item: Item) {
        val data = item.data
        if (data != null) {
            items.add(DividerItem(id = nextId()))

            val sellerItem = item.run {
                SellerItem(
                    id = nextId(),
                    isVerified = data.isVerifiedProAgency,
                    title = data.agencyName,
                    subtitle = data.agent?.disclaimer
                )
            }
            items.add(sellerItem)
            // The seller subtitle is the agent's disclaimer, which is null when there is no agent.
            items.add(SpaceItem(id = nextId(), sizeDp = 32))

            item.data?.registeredFor?.let {
                items.add(
                    ParameterItem(
                        id = nextId(),
                        name = it.name,
                        text = it.value
                    )
                )
            }

            // The sale count value is shown as a span in the blue color, read through
            // colorProvider's context. The click action here is empty. The row carries the SALE
            // type and the agency id. A null value gives a null text, but the row is still added.
            item.data?.activeListingCountSale?.let { titleValueCountSale ->
                val sequence = titleValueCountSale.value?.let {
                    toClickableSpannableSimple(
                        wholeText = it,
                        clickableAction = {},
                        color = ContextCompat.getColor(colorProvider.context, ColorRes.blue)
                    )
                }
                items.add(
                    ParameterItem(
                        id = nextId(),
                        name = titleValueCountSale.name,
                        text = sequence,
                        itemType = ItemType.SALE,
                        extraValue = item.data?.agencyId
                    )
                )
            }

            // Same as the sale count, but tagged RENT, so a row can tell which listing type its
            // count refers to.
            item.data?.activeListingCountRent?.let { titleValueCountRent ->
                val sequence = titleValueCountRent.value?.let {
                    toClickableSpannableSimple(
                        wholeText = it,
                        clickableAction = {},
                        color = ContextCompat.getColor(colorProvider.context, ColorRes.blue)
                    )
                }
                items.add(
                    ParameterItem(
                        id = nextId(),
                        name = titleValueCountRent.name,
                        text = sequence,
                        itemType = ItemType.RENT,
                        extraValue = item.data?.agencyId
                    )
                )
            }

            // The 90-day count is shown as plain text, with no span, type or agency id.
            item.data?.activeListingCountLast90Days?.let {
                items.add(
                    ParameterItem(
                        id = nextId(),
                        name = it.name,
                        text = it.value
                    )
                )
            }
        }
    }

    /**
     * Rows are added only when similarResults and its results list are both non-null. An empty but
     * non-null list still adds the divider and the row.
     */
    private fun addSimilarResults(item: Item) {
        item.similarResults?.let { result ->
            result.results?.let { list ->
                items.add(DividerItem(id = nextId()))
                // Promotion is included for a logged-in user, or when the promotion feature is on
                // for anyone. That value goes into the row's isFavorite field.
                val isPromotionIncluded = accountInteractor.loginState is LoginState.LoggedIn || features.similarAdvertsPromotionEnabled()
                items.add(
                    SimilarAdvertsItem(id = nextId(), similarAdverts = list, title = result.heading, isFavorite = isPromotionIncluded)
                )
            }
        }
    }

    private fun addClosestStations(item: Item) {
        // One metro row per station, in list order.
        item.data?.closestStations?.forEach { station ->
            val lineColors = station.lineColors?.map { Color.parseColor(it) }
            items.add(
                MetroItem(
                    id = nextId(),
                    stationName = "${station.name} ${station.distanceString}",
                    metroLines = lineColors.toArrayList(),
                    type = station.stationType ?: StationType.RAILWAY,
                )
            )
        }
    }

    /**
     * Post-increment returns the current value and then advances it. With idCounter at 3, this
     * returns 3 and leaves 4.
     */
    private fun nextId(): Long = idCounter++

    private fun addAddress(item: Item) {
        // The address row is added even when data or the address is null.
        items.add(AddressItem(nextId(), item.data?.address))
    }

    /**
     * Collects one url per image across all galleries, in gallery order and then image order. It
     * adds a single gallery row only if at least one url was found.
     */
    private fun addGalleries(item: Item, selectedPosition: Int) {
        val allGalleries = arrayListOf<String>()
        item.galleries?.forEach { gallery ->
            if (gallery.galleryType != null && !gallery.images.isNullOrEmpty()) {
                allGalleries.addAll(
                    gallery.images.orEmpty().mapNotNull { imageDetail ->
                        // Of each image's size variants, the widest one with a non-empty url is used
                        val imagesWithNotEmptyUrl = imageDetail.filter { it.url.isNotEmpty() }
                        // maxByOrNull returns null when no size variant has a non-empty url, so
                        // such an image is skipped. Images keep gallery order and then
                        // image order.
                        imagesWithNotEmptyUrl
                            .maxByOrNull { it.size.width }
                            ?.url
                    }
                )
            }
        }
        // Without any usable url, no gallery row is added, and the selected position is not used.
        if (allGalleries.isNotEmpty()) {
            items.add(GalleryItem(nextId(), allGalleries, selectedPosition))
        }
    }

    private fun addBottomSpacer() {
        // A fixed 116 dp space, added as the last row in every sequence that calls it.
        items.add(SpaceItem(id = nextId(), sizeDp = 116))
    }

    /**
     * Adds a 16 dp space and an ad row only if data is non-null, the native ad feature is on, and
     * the item is neither premium nor a development. A development is an official development or a
     * development-unit result. The ad value must also be non-null.
     */
    private fun addNativeAd(item: Item, nativeAd: b<out NativeGenericAd>) {
        with(item.data) {
            val isPremium = this?.isPremium == true
            // A null data makes both checks false, so this part alone does not block the ad. The
            // null check on the next line does.
            val isDevelopment = item.data?.developmentIsOfficial == true ||
                    item.data?.resultType == ResultType.DEVELOPMENT_UNIT
            if (this != null && features.nativeAdsEnabled() && !isPremium && !isDevelopment) {
                val nativeAdAdfoxItem = nativeAd.a()
                // If the value from nativeAd is null, neither the space nor the ad row is added.
                nativeAdAdfoxItem?.let {
                    items.add(SpaceItem(id = nextId(), sizeDp = 16))
                    items.add(AdfoxAdItem(adId = nextId(), nativeAd = it))
                }
            }
        }
    }
}
