/*
 * Offers the publication-time ranges as checkable dialog choices and turns a single range into its
 * label. buildItems lists eight choices, with all time first and then rising from three hours to
 * two weeks, and checks the one equal to the filter's range. labelOf maps a range to the same
 * string resources the choices use, so a choice and its summary text match.
 */
package app.factories

import android.content.res.Resources
import app.filters.ids.StringIds
import app.selection.dialog.SelectableItem.PublishedTimeItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import javax.inject.Inject
import ru.talvotro.api.entity.item.PublicationTimeRange

class PublicationTimeMapper @Inject constructor(
	val resources: Resources,
) : PublicationTimeOptions {

	var idCounter : Long = 0

	/**
	 * Eight ids are used per build, so a second call numbers its choices 8 through 15.
	 */
	fun nextId(): Long = idCounter++

	override fun buildItems(filter: FiltersState) : List<SelectableItem>  {
		// At most one choice is checked because the filter holds a single range. A null range
		// checks none, not even the all-time choice.
		return listOf(
			PublishedTimeItem(
				nextId(),
				StringIds.publication_time_all,
				filter.publicationTimeRange == PublicationTimeRange.ALL_DAYS,
				PublicationTimeRange.ALL_DAYS
			),
			PublishedTimeItem(
				nextId(),
				StringIds.publication_time_three_hours,
				filter.publicationTimeRange == PublicationTimeRange.THREE_HOURS,
				PublicationTimeRange.THREE_HOURS
			),
			PublishedTimeItem(
				nextId(),
				StringIds.publication_time_eight_hours,
				filter.publicationTimeRange == PublicationTimeRange.EIGHT_HOURS,
				PublicationTimeRange.EIGHT_HOURS
			),
			PublishedTimeItem(
				nextId(),
				StringIds.publication_time_twelve_hours,
				filter.publicationTimeRange == PublicationTimeRange.TWELVE_HOURS,
				PublicationTimeRange.TWELVE_HOURS
			),
			PublishedTimeItem(
				nextId(),
				StringIds.publication_time_one_day,
				filter.publicationTimeRange == PublicationTimeRange.ONE_DAY,
				PublicationTimeRange.ONE_DAY
			),
			PublishedTimeItem(
				nextId(),
				StringIds.publication_time_two_days,
				filter.publicationTimeRange == PublicationTimeRange.TWO_DAYS,
				PublicationTimeRange.TWO_DAYS
			),
			PublishedTimeItem(
				nextId(),
				StringIds.publication_time_one_week,
				filter.publicationTimeRange == PublicationTimeRange.ONE_WEEK,
				PublicationTimeRange.ONE_WEEK
			),
			PublishedTimeItem(
				nextId(),
				StringIds.publication_time_two_week,
				filter.publicationTimeRange == PublicationTimeRange.TWO_WEEK,
				PublicationTimeRange.TWO_WEEK
			),
		)
	}

	/**
	 * A null range, or any value not listed, falls to else and returns null. ALL_DAYS gets the
	 * publication_time_all label, not null.
	 */
	override fun labelOf(range: PublicationTimeRange?): String? {
		return when (range) {
			PublicationTimeRange.THREE_HOURS -> resources.getString(StringIds.publication_time_three_hours)
			PublicationTimeRange.EIGHT_HOURS -> resources.getString(StringIds.publication_time_eight_hours)
			PublicationTimeRange.TWELVE_HOURS -> resources.getString(StringIds.publication_time_twelve_hours)
			PublicationTimeRange.ONE_DAY -> resources.getString(StringIds.publication_time_one_day)
			PublicationTimeRange.TWO_DAYS -> resources.getString(StringIds.publication_time_two_days)
			PublicationTimeRange.ONE_WEEK -> resources.getString(StringIds.publication_time_one_week)
			PublicationTimeRange.TWO_WEEK -> resources.getString(StringIds.publication_time_two_week)
			PublicationTimeRange.ALL_DAYS -> resources.getString(StringIds.publication_time_all)
			else -> null
		}
	}
}
