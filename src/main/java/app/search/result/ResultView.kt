/*
 * Marker type for result rows; ResultBinder casts it to ResultHolder.
 */
package app.search.result

interface ResultView: p1.c.c.c.d
