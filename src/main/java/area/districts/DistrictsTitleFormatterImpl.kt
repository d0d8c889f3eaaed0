/*
 * Builds the districts rating title by placing a city name into a string resource through the
 * injected Context.
 */
package area.districts

import android.content.Context
import app.location.R
import javax.inject.Inject

class DistrictsTitleFormatterImpl @Inject constructor(val context: Context):
    DistrictsTitleFormatter {
    /**
     * This method is not declared on DistrictsTitleFormatter, so callers need a reference typed as
     * the Impl class.
     */
    fun formatDistrictsRating(cityName: String): String {
        return context.getString(R.string.districts_rating_with_name, cityName)
    }
}
