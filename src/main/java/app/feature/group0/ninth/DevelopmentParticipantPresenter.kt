/*
 * Fixes the view and item types of the participant presenter.
 */
package app.feature.group0.ninth

import p1.c.c.c.c

interface DevelopmentParticipantPresenter : c<DevelopmentParticipantView, DevelopmentParticipantItem>
