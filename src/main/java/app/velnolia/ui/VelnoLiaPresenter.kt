package app.velnolia.ui

import p1.c.c.c.c

/**
 * The implementation casts the view to VelnoLiaViewHolder, so others fail at bind.
 */
internal interface VelnoLiaPresenter : c<VelnoLiaItemView, VelnoLiaItem>
