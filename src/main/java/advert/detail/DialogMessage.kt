/*
 * Title and message for the advert dialogs; either may be null.
 */
package advert.detail

class DialogMessage(val title: String? = null, val message: CharSequence? = null)
