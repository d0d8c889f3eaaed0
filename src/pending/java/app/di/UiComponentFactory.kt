/*
 * Creates the dialog and bottom-sheet fragments that Deeplinkable asks for. Each method only
 * forwards its arguments to the newInstance factory of the matching fragment class and returns the
 * result: search filters, region selection and suggested areas. Argument checking is left to those
 * factories.
 */
package app.di

import app.di.factories.filters.SearchFiltersFragment
import app.location.di.legacy.LocationFragment
import app.factories.fragment.RegionFragment
import app.navigation.Deeplinkable
import javax.inject.Inject
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea

class UiComponentFactory @Inject constructor() :
  Deeplinkable {
  override fun createFiltersView(filter: SearchItemsFilter?): DialogFragment {
    return SearchFiltersFragment.newInstance(filter)
  }

  override fun createAreaView(area: FilterArea?): BottomSheetDialogFragment {
    // Null areas are passed through to RegionFragment unchanged.
    return RegionFragment.newInstance(area)
  }

  override fun createSuggestedAreasView(
    areas: ArrayList<SuggestedArea>?,
    completeSearchFilterAreaId: Int?,
    currentAreaId: Int?,
    optional: Boolean?
  ): BottomSheetDialogFragment {
    // The lists and ids go through as given, including null.
    return LocationFragment.newInstance(
      areas,
      completeSearchFilterAreaId,
      currentAreaId,
      optional ?: false
    )
  }
}
