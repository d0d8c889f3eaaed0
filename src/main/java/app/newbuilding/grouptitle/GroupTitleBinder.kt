/*
 * Sets a group title row's text from the item's string resource, resolved through the holder
 * view's resources.
 */
package app.newbuilding.grouptitle

class GroupTitleBinder(
) : GroupTitlePresenter {
    override fun a(view: GroupTitleView, item: GroupTitleItem, position: Int) {
        // Any GroupTitleView that is not a GroupTitleViewHolder makes this cast throw.
        val holder = view as GroupTitleViewHolder

        holder.titleView.text = holder.view.resources.getString(item.titleRes)
    }
}
