/*
 * The presenter type for MaterialView and MaterialFilterItem, implemented by MaterialBinder.
 */
package app.square.material

interface MaterialPresenter : p1.c.c.c.c<MaterialView, MaterialFilterItem>
