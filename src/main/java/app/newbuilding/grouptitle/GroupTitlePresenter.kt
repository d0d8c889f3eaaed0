/*
 * Fixes p1.c.c.c.c to group title views and items for implementations.
 */
package app.newbuilding.grouptitle

interface GroupTitlePresenter : p1.c.c.c.c<GroupTitleView, GroupTitleItem>
