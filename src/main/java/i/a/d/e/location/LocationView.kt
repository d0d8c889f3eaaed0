/*
 * Marker view type for location rows; it adds no members to d.
 */
package i.a.d.e.location

import p1.c.c.c.d

interface LocationView : d
