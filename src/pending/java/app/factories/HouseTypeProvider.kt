/*
 * Takes Resources only as a constructor argument and keeps no property.
 */
package app.factories

import android.content.res.Resources
import javax.inject.Inject

class HouseTypeProvider @Inject constructor(
	resources: Resources,
) : ChoiceHolder
