package common.ui.utils

import android.content.Context
import android.content.res.Resources
import app.R
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.MOSCOW_ID
import ru.talvotro.api.entity.location.SAINT_PETERSBURG_ID
import ru.talvotro.api.entity.location.SuggestedArea
import kotlin.math.roundToInt

/**
 * Small helpers that the filter lists share: building the lists of rows and choices, telling
 * Moscow apart, and formatting selected names.
 */
object CollectionUtils {

    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    fun <T> toList(vararg elements: T): List<T> = elements.toList()

    fun <T> asList(vararg elements: T): List<T> = elements.toList()

    fun <T> listOfItems(vararg elements: T): List<T> = elements.toList()

    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    fun <T> singleton(element: T): List<T> = java.util.Collections.singletonList(element)

    fun <T> setOf(vararg elements: T): Set<T> = elements.toSet()

    fun <T> toSet(vararg elements: T): Set<T> = elements.toSet()

    fun <T> setOfElement(element: T): Set<T> = java.util.Collections.singleton(element)

    /** The elements of all the lists, in order. */
    fun <T> flatten(lists: Iterable<Iterable<T>>): List<T> = lists.flatten()

    /** A copy as an ArrayList; null stays null. */
    fun <T> toArrayList(elements: Iterable<T>?): ArrayList<T>? = elements?.let { ArrayList(it.toList()) }

    /** Moscow has its own filter states (metro and the like); other areas share the others. */
    fun isMoscow(area: FilterArea?): Boolean = area?.id == MOSCOW_ID

    fun isMoscow(area: SuggestedArea?): Boolean = area?.id == MOSCOW_ID

    fun isMoscowRegion(area: FilterArea?): Boolean = isMoscow(area)

    fun isMsk(area: FilterArea?): Boolean = isMoscow(area)

    /** The names joined with ", ", or the "nothing chosen" text when there are none. */
    fun formatSelectedNames(names: List<String>, resources: Resources): String =
        if (names.isEmpty()) resources.getString(R.string.multi_select_no_value) else names.joinToString(", ")

    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}

/** The areas' names, in order. */
fun List<SuggestedArea>.mapToName(): List<String> = map { it.name }

/** Moscow has its own filter states; these name the same test as [CollectionUtils.isMoscow]. */
fun FilterArea?.isMoscow(): Boolean = CollectionUtils.isMoscow(this)

fun FilterArea?.isMsk(): Boolean = CollectionUtils.isMoscow(this)

fun FilterArea?.isMskRegion(): Boolean = CollectionUtils.isMoscow(this)

fun FilterArea?.isMoscowRegion(): Boolean = CollectionUtils.isMoscow(this)

val FilterArea?.isMoscowOrMoscowRegion: Boolean
    get() = CollectionUtils.isMoscow(this)

fun isSpecialRegion(area: FilterArea?): Boolean = CollectionUtils.isMoscow(area)

/** The cities with an underground, where metro distance is worth offering. */
val FilterArea?.suggestUnderground: Boolean
    get() = this?.id == MOSCOW_ID || this?.id == SAINT_PETERSBURG_ID
