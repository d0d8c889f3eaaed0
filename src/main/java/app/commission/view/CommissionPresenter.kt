/*
 * Narrows the generic presenter type to CommissionView and CommissionItem.
 */
package app.commission.view

interface CommissionPresenter : p1.c.c.c.c<CommissionView, CommissionItem>
