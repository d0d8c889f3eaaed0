package app.velnolia.ui

import p1.c.c.c.d

/**
 * Bind and the expand listener expect an VelnoLiaViewHolder behind this interface.
 */
internal interface VelnoLiaItemView : d
