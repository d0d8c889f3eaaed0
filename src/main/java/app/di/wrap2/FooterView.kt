/*
 * View type implemented by FooterViewHolder for the reviews footer.
 */
package app.di.wrap2

interface FooterView : p1.c.c.c.d
