/*
 * Declares no members and narrows p1.c.c.c.d for the seller presenter and holder.
 */
package app.di.feature.search

interface SellerView : p1.c.c.c.d
