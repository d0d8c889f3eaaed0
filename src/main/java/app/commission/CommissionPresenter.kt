/*
 * Ties the commission view to its item and declares no members.
 */
package app.commission

interface CommissionPresenter : p1.c.c.c.c<CommissionView, CommissionItem>
