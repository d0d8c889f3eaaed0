/*
 * Marker view type for the description row; declares no members.
 */
package app.feature.group0.eighth

import p1.c.c.c.d

interface DevelopmentDescriptionView : d
