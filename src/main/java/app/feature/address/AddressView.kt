/*
 * Marks the holders that the address presenter binds; AddressViewHolder implements it.
 */
package app.feature.address

interface AddressView : p1.c.c.c.d
