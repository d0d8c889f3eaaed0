/*
 * Robolectric test of the save-search dialog on the legacy search screen that LegacyService
 * provides. Tapping save on a tab shows the dialog under the tag PhoneActivity.saveSearch, and
 * saving with a typed name writes one search to SavedSearchDatabase. The database is read straight
 * after the click, with no idle or wait, so the test relies on the save finishing within the
 * click.
 */
package ru.talvotro.view.impl

import android.os.Looper
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.appcommon.AppResources
import ru.talvotro.appcommon.activities.LegacyService
import ru.talvotro.appcommon.persistence.SavedSearchDatabase

@RunWith(RobolectricTestRunner::class)
class SaveSearchDialogFragmentTest {

    @get:Rule
    val service = LegacyService()

    @Test
    fun savesTheCurrentSearchUnderTheTypedNameFromTheSearchScreen() {
        val screen = service.searchScreen()
        screen.findViewById<View>(AppResources.ResIds.tab_save_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("PhoneActivity.saveSearch")!!.view!!
        dialog.findViewById<EditText>(AppResources.ResIds.saveSearch_searchName).setText("Квартиры у метро")
        dialog.findViewById<View>(AppResources.ResIds.save_search_save_button).performClick()

        // single fails unless exactly one search is stored, so an extra save or a missing one
        // fails the test.
        val saved = SavedSearchDatabase.getInstance().all.single()
        assertEquals("Квартиры у метро", saved.name)
        assertEquals(ru.talvotro.appcommon.searchservice.ListingType.Sale, saved.criteria.ListingType)
    }
}
