/*
 * Narrows the generic p1.c.c.c.c contract to SellerView and SellerItem.
 */
package app.di.feature.search

interface SellerPresenter : p1.c.c.c.c<SellerView, SellerItem>
