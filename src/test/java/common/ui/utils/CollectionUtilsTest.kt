/*
 * Checks two helpers against the app's resources. formatSelectedNames joins names with a comma and
 * a space, or gives the no-value string for an empty list. The FilterArea extensions tell apart
 * the Moscow area and the areas that get an underground suggestion.
 */
package common.ui.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.MOSCOW_ID
import ru.talvotro.api.entity.location.SAINT_PETERSBURG_ID

@RunWith(RobolectricTestRunner::class)
class CollectionUtilsTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun selectedNamesAreJoinedAndNoneShowsTheNoValueText() {
        assertEquals("Arbat, Tverskoy", CollectionUtils.formatSelectedNames(listOf("Arbat", "Tverskoy"), resources))
        assertEquals(resources.getString(app.R.string.multi_select_no_value), CollectionUtils.formatSelectedNames(emptyList(), resources))
    }

    @Test
    fun onlyMoscowGetsTheMoscowStatesAndOnlyMetroCitiesTheUnderground() {
        val moscow = FilterArea(MOSCOW_ID, "Moscow", areaType = AreaType.CITY)
        val petersburg = FilterArea(SAINT_PETERSBURG_ID, "Saint Petersburg", areaType = AreaType.CITY)
        val kazanRegion = FilterArea(1, "Tatarstan", areaType = AreaType.REGION)

        assertTrue(moscow.isMoscowRegion())
        assertFalse(petersburg.isMoscowRegion())
        // isMoscowRegion can be called on a null FilterArea and gives false.
        assertFalse(null.isMoscowRegion())
        assertTrue(petersburg.suggestUnderground)
        // The area with SAINT_PETERSBURG_ID gets the underground suggestion, while this
        // REGION-type area does not.
        assertFalse(kazanRegion.suggestUnderground)
    }
}
