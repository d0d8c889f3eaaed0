/*
 * Declares map items as view state that can also be parcelled.
 */
package app.map.item

import android.os.Parcelable
import app.common.state.ViewState

abstract class MapItem: ViewState, Parcelable {

}
