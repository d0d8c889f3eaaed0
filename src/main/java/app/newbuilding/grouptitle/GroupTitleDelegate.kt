/*
 * Ties group title rows together: the holder factory inflates redesign_group_title into a
 * GroupTitleViewHolder, b() returns the injected presenter, and a(item) accepts only
 * GroupTitleItem instances.
 */
package app.newbuilding.grouptitle

import app.realty.filters.R

class GroupTitleDelegate(
        private val presenter: GroupTitlePresenter
) : p1.c.c.c.b<GroupTitleView, GroupTitleItem> {

    private val titleRes = R.layout.redesign_group_title

    private val holderFactory = p1.c.c.c.f.a(
            titleRes
    ) { _, view -> GroupTitleViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<GroupTitleViewHolder> = holderFactory

    override fun b(): p1.c.c.c.c<GroupTitleView, GroupTitleItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean = item is GroupTitleItem
}
