/*
 * Fixes the generic view and item types to GroupView and GroupItem.
 */
package app.search.group

interface GroupPresenter : p1.c.c.c.c<GroupView, GroupItem>
