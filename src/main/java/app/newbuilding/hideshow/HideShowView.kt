/*
 * Marker type for hide/show views, implemented by HideShowViewHolder.
 */
package app.newbuilding.hideshow

interface HideShowView : p1.c.c.c.d
