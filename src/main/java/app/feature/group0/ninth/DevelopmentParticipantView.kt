/*
 * Marker view type for the participant row; declares no members.
 */
package app.feature.group0.ninth

import p1.c.c.c.d

interface DevelopmentParticipantView : d
