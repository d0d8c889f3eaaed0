/*
 * Fixes p1.c.c.c.c to hide/show views and items for implementations.
 */
package app.newbuilding.hideshow

interface HideShowPresenter : p1.c.c.c.c<HideShowView, HideShowItem>
