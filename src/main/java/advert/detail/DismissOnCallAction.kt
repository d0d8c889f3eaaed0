/*
 * Call text click action: dials through the listener's activity only when ensureCallPermission
 * returns true.
 */
package advert.detail

import ru.talvotro.advert.advert.AdvertActivity

internal class DismissOnCallAction(private val owner: CallClickListener.PhoneCallback) : () -> Unit {

    override fun invoke() {
        if (owner.outer.activity.ensureCallPermission()) {
            owner.outer.activity.dialPhone()
        }
    }
}
