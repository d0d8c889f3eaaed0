/*
 * Presenter type pairing CategoryView with CategoryItem for category rows.
 */
package app.filter.itemtype

interface CategoryPresenter : p1.c.c.c.c<CategoryView, CategoryItem>
