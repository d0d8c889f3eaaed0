/*
 * Holder for a placeholder row; it adds no fields or behaviour.
 */
package app.ui.placeholder

import android.view.View

class PlaceholderViewHolder(view: View) : p1.c.c.b.b(view), p1.c.c.c.d
