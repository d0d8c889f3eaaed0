/*
 * Lets selection model types stand wherever p1.c.c.c.a is expected.
 */
package app.selection.model

interface ListItem: p1.c.c.c.a {

}
