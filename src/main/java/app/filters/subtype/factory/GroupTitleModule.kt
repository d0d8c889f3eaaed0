/*
 * Builds the group title row: createPresenter returns a GroupTitleBinder that needs no inputs, and
 * createDelegate wraps a GroupTitlePresenter in GroupTitleDelegate.
 */
package app.filters.subtype.factory

import app.newbuilding.grouptitle.GroupTitleBinder
import app.newbuilding.grouptitle.GroupTitleDelegate
import app.newbuilding.grouptitle.GroupTitlePresenter

class GroupTitleModule {

    fun createDelegate(presenter: GroupTitlePresenter): p1.c.c.c.b<*, *> =
            GroupTitleDelegate(presenter)

    fun createPresenter(): GroupTitlePresenter = GroupTitleBinder()
}
