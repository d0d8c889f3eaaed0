/*
 * View type for the area feedback row, declaring no members of its own.
 */
package app.location.di.district.info

interface AreaFeedbackView : p1.c.c.c.d
