/*
 * Pairs GroupItem rows with the suggestion_group layout id; its factory lambda wraps each view in
 * a GroupHolder, and b() returns the presenter it was given.
 */
package app.search.group

import app.location.filters.R

class GroupDelegate(
    val presenter: GroupPresenter,
) : p1.c.c.c.b<GroupView, GroupItem> {

    val viewType = R.layout.suggestion_group
    val holderFactory: p1.c.c.c.f.a<GroupHolder> = p1.c.c.c.f.a(viewType) { _, view -> GroupHolder(view) }
    override fun a() = holderFactory
    override fun b() = presenter
    override fun a(item: p1.c.c.c.a) = item is GroupItem
}
