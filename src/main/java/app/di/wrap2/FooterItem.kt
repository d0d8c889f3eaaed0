/*
 * Footer row item that carries only its id and no content.
 */
package app.di.wrap2

class FooterItem(override val id: Long) : p1.c.c.c.a
