package app.ui.res

/**
 * The short name under which part of the tree casts to [SchedulersImpl].
 */
typealias c0 = SchedulersImpl
