/*
 * Seller row data, where a null isVerified is treated the same as false by the presenter.
 */
package app.di.feature.search

class SellerItem(
        override val id: Long,
        val isVerified: Boolean?,
        val title: String?,
        val subtitle: String?
) : p1.c.c.c.a
