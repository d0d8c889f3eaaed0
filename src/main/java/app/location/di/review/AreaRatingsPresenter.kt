/*
 * Builds the flat row lists for the rating screen: area ratings, federal city ratings and a plain
 * district list. Each build method clears one shared items list, refills it through the private
 * add helpers and returns that same list, so a list returned earlier changes when the next build
 * runs. Row ids come from a counter that is never reset, so ids keep growing across builds.
 * Ranking rows go through addRankingItems, which adds a filter-state header, sorts by category
 * with RankingComparator, reverses for WORST, filters by name and numbers the remaining rows from
 * 1.
 */
package app.location.di.review

import app.data.repo.SpaceItem
import app.di.feature.chat.FeedbackItem
import app.di.feature.profile.TitleItem
import app.di.wrap2.FooterItem
import app.location.R
import app.location.di.district.info.AreaFeedbackItem
import app.location.di.district.ranking.DistrictSingleItem
import app.location.di.district.state.VelnoLiaItem
import app.location.di.district.text.RatingDistrictsItem
import area.districts.DistrictsTitleFormatter
import area.districts.DistrictsTitleFormatterImpl
import app.savedsearch.main.toArrayList
import javax.inject.Inject
import ru.talvotro.api.entity.location.AreaRatings
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.DistrictRanking
import ru.talvotro.api.entity.location.FederalRatings
import ru.talvotro.reviews.single_rating.model.Category
import ru.talvotro.reviews.single_rating.model.Sorting
import java.util.Comparator

/**
 * textProvider must be a DistrictsTitleFormatterImpl at runtime. Several methods cast it to reach
 * formatDistrictsRating and its context for string resources, so any other implementation throws
 * ClassCastException.
 */
class AreaRatingsPresenter @Inject constructor(
    private val textProvider: DistrictsTitleFormatter) : RatingsContract {

    /**
     * Counter behind nextId(); the post-increment hands out 0, 1, 2 and so on in call order.
     */
    private var nextId = 0L
    private fun nextId(): Long {
        return nextId++
    }

    private val items = ArrayList<p1.c.c.c.a>()

    override fun buildAreaItems(
        areaRatings: AreaRatings,
        category: Category?,
        sorting: Sorting?,
        searchString: String?
    ): List<p1.c.c.c.a> {
        items.clear()
        // Only CITY has its own branch, and that branch returns early; any other area type falls
        // through to the generic layout below.
        when (areaRatings.rating.areaType) {
            // City layout: title row, area-type row, a 32dp space, then the district ranking
            // section, titled from the formatted subtitle.
            AreaType.CITY -> {
                addSubtitleHeader(areaRatings)
                addAreaTypeItem(areaRatings)
                items.add(SpaceItem(id = nextId(), sizeDp = 32))
                addRankingItems(
                    areaRatings.districtRankings,
                    category,
                    sorting,
                    searchString,
                    (textProvider as DistrictsTitleFormatterImpl).formatDistrictsRating(areaRatings.rating.subtitle.orEmpty())
                )
                return items
            }
        }
        // Non-city layout: title row, area-type row and a 16dp space; the feedback block follows
        // only when feedback is non-null.
        addSubtitleHeader(areaRatings)
        addAreaTypeItem(areaRatings)
        items.add(SpaceItem(id = nextId(), sizeDp = 16))
        // The block is one AreaFeedbackItem, a 16dp space, one FeedbackItem per review in order,
        // then a footer; a null reviews list still yields the footer.
        areaRatings.feedback?.let {
            items.add(AreaFeedbackItem(itemId = nextId(), areaFeedback = it))
            items.add(SpaceItem(id = nextId(), sizeDp = 16))
            areaRatings.feedback?.reviews?.forEach {
                items.add(
                    FeedbackItem(
                        itemId = nextId(),
                        review = it
                    )
                )
            }
            items.add(FooterItem(id = nextId()))
        }
        return items
    }

    /**
     * rating.subtitle must be non-null; the !! throws NullPointerException otherwise.
     */
    private fun addSubtitleHeader(areaRatings: AreaRatings) {
        items.add(TitleItem(itemId = nextId(),
            title = areaRatings.rating.subtitle!!,
            compact = false
        ))
    }

    override fun buildFederalItems(
        federalRatings: FederalRatings,
        category: Category?,
        sorting: Sorting?,
        searchString: String?
    ): List<p1.c.c.c.a> {
        // Federal layout is a 16dp space followed by the city ranking section; when cityRankings
        // is null or empty, only the space is returned.
        items.clear()
        items.add(SpaceItem(id = nextId(), sizeDp = 16))
        addRankingItems(
            federalRatings.cityRankings,
            category,
            sorting,
            searchString,
            (textProvider as DistrictsTitleFormatterImpl).context.getString(R.string.rating_of_largest_cities)
        )
        return items
    }

    /**
     * Lists districts in the given order, with no header, sorting or filtering. For example, three
     * districts get numbers 1, 2 and 3, with dividers after only the first two.
     */
    override fun buildDistrictItems(districtRankings: List<DistrictRanking>): List<p1.c.c.c.a> {
        items.clear()
        districtRankings.forEachIndexed { index, it ->
            items.add(
                DistrictSingleItem(
                    id = nextId(),
                    district = it,
                    number = index + 1,
                    shouldShowDivider = index != districtRankings.size - 1
                )
            )
        }
        return items
    }

    private fun addAreaTypeItem(areaRatings: AreaRatings) {
        // The button label is the another_city string for CITY areas and another_district for
        // every other type; rankedPosition becomes the row's subtitle.
        val buttonText = if (AreaType.CITY == areaRatings.rating.areaType) {
            (textProvider as DistrictsTitleFormatterImpl).context.getString(R.string.another_city)
        } else {
            (textProvider as DistrictsTitleFormatterImpl).context.getString(R.string.another_district)
        }
        items.add(
            VelnoLiaItem(
                id = nextId(),
                velnoLia = areaRatings.rating,
                anotherTitle = buttonText,
                subtitle = areaRatings.rankedPosition
            )
        )
    }

    /**
     * Appends the ranking section to items. Null or empty input adds nothing at all, not even the
     * header row.
     */
    private fun addRankingItems(
        districtRankings: List<DistrictRanking>?,
        category: Category?,
        sorting: Sorting?,
        searchString: String?,
        title: String
    ) {
        if (districtRankings.isNullOrEmpty()) return

        val districtsRankingsSafe = districtRankings?.toArrayList() ?: return

        // Header row carrying the current filter state. A null sorting shows the label of
        // Sorting.BEST, a null category shows that of Category.COMMON, and a null search shows an
        // empty string.
        items.add(
            RatingDistrictsItem(
                id = nextId(),
                sorting = sorting?.label ?: Sorting.BEST.label,
                category = category?.label ?: Category.COMMON.label,
                searchText = searchString ?: "",
                title = title
            )
        )

        // Each category maps to a RankingComparator criterion, e.g. ECO → 3 → ecology and SAFETY →
        // 0 → safety; these numbers must match the comparator's branches. A null category matches
        // no branch and keeps the received order, and single-element lists are left as they are.
        when (category) {
            Category.COMMON -> if (districtsRankingsSafe.size > 1)
                districtsRankingsSafe.sortWith(
                    RankingComparator(
                        2
                    )
                )
            Category.ECO -> if (districtsRankingsSafe.size > 1)
                districtsRankingsSafe.sortWith(
                    RankingComparator(
                        3
                    )
                )
            Category.CLEANNESS -> if (districtsRankingsSafe.size > 1)
                districtsRankingsSafe.sortWith(
                    RankingComparator(
                        4
                    )
                )
            Category.HOME_SERVICE -> if (districtsRankingsSafe.size > 1)
                districtsRankingsSafe.sortWith(
                    RankingComparator(
                        5
                    )
                )
            Category.NEIGHBOURS -> if (districtsRankingsSafe.size > 1)
                districtsRankingsSafe.sortWith(
                    RankingComparator(
                        6
                    )
                )
            Category.KIDS -> if (districtsRankingsSafe.size > 1)
                districtsRankingsSafe.sortWith(
                    RankingComparator(
                        7
                    )
                )
            Category.SPORT -> if (districtsRankingsSafe.size > 1)
                districtsRankingsSafe.sortWith(
                    RankingComparator(
                        8
                    )
                )
            Category.SHOPS -> if (districtsRankingsSafe.size > 1)
                districtsRankingsSafe.sortWith(
                    RankingComparator(
                        9
                    )
                )
            Category.TRANSPORT -> if (districtsRankingsSafe.size > 1)
                districtsRankingsSafe.sortWith(
                    RankingComparator(
                        10
                    )
                )
            Category.SAFETY -> if (districtsRankingsSafe.size > 1)
                districtsRankingsSafe.sortWith(
                    RankingComparator(
                        0
                    )
                )
            Category.COST -> if (districtsRankingsSafe.size > 1)
                districtsRankingsSafe.sortWith(
                    RankingComparator(
                        1
                    )
                )
        }

        // The comparator sorts ascending, so WORST yields descending scores. The reversal runs
        // before filtering, and filtering keeps this order.
        if (sorting == Sorting.WORST)
            districtsRankingsSafe.reverse()

        var localDistrictRankings = districtsRankingsSafe

        // Case-insensitive substring match on name. Numbers are positions in the filtered list,
        // not in the full ranking: with Alpha, Beta and Gamma and the search "be", only Beta is
        // shown, as number 1 and without a divider.
        if (searchString != null) {
            val subRankings = districtsRankingsSafe.filter { it.name.contains(searchString, true) }
            localDistrictRankings =
                subRankings.toArrayList()!!
        }

        localDistrictRankings.forEachIndexed { index, it ->
            items.add(DistrictSingleItem(
                id = nextId(),
                district = it, number = index + 1, shouldShowDivider = index != localDistrictRankings.size - 1
            ))
        }
    }


    // Orders rankings ascending by the score that the criterion selects
    private class RankingComparator internal constructor(private val criterion: Int) : Comparator<DistrictRanking> {

        /**
         * sortWith is stable, so ties keep their previous relative order; compareValues places
         * null before any non-null score.
         */
        override fun compare(o1: DistrictRanking, o2: DistrictRanking): Int {
            return when (criterion) {
                0 -> compareValues(o1.safety, o2.safety)
                1 -> compareValues(o1.costOfLiving, o2.costOfLiving)
                2 -> compareValues(o1.total, o2.total)
                3 -> compareValues(o1.ecology, o2.ecology)
                4 -> compareValues(o1.cleanness, o2.cleanness)
                5 -> compareValues(o1.publicService, o2.publicService)
                6 -> compareValues(o1.neighbors, o2.neighbors)
                7 -> compareValues(o1.kidsInfrastructure, o2.kidsInfrastructure)
                8 -> compareValues(o1.sportAndHobby, o2.sportAndHobby)
                9 -> compareValues(o1.shops, o2.shops)
                10 -> compareValues(o1.transport, o2.transport)
                else -> throw NullPointerException()
            }
        }
    }
}
