/*
 * Declares no members of its own; the presenter casts it to the holder to reach the widgets.
 */
package app.commission

interface CommissionView : p1.c.c.c.d
