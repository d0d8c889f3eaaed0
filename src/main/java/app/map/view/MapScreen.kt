/*
 * Declares no members of its own; LocationViewHolder implements it.
 */
package app.map.view

import p1.c.c.c.d

interface MapScreen : d
