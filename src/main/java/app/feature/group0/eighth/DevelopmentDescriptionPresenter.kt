/*
 * Fixes the view and item types of the description presenter.
 */
package app.feature.group0.eighth

import p1.c.c.c.c

interface DevelopmentDescriptionPresenter : c<DevelopmentDescriptionView, DevelopmentDescriptionItem>
