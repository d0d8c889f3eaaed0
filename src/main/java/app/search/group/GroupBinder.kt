/*
 * Copies a GroupItem's title onto the GroupHolder behind the given GroupView.
 */
package app.search.group

class GroupBinder(
) : GroupPresenter {
    override fun a(view: GroupView, item: GroupItem, position: Int) {
        val title: String = item.title
        (view as GroupHolder).titleView.text = title
    }
}
