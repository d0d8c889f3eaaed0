/*
 * View type for the commission row; CommissionViewHolder implements it.
 */
package app.commission.view

interface CommissionView : p1.c.c.c.d
