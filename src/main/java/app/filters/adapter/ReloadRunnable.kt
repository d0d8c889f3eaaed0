/*
 * Runnable that shows the save button of its owner's activity.
 */
package app.filters.adapter

import app.ui.res.show

class ReloadRunnable(val owner: BooleanCallback) : Runnable {
    override fun run() {
        owner.activity.saveButton.show()
    }
}
