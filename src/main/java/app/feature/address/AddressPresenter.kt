/*
 * Names the presenter type that AddressAdapter receives and returns from b().
 */
package app.feature.address

interface AddressPresenter : p1.c.c.c.c<AddressView, AddressItem>
