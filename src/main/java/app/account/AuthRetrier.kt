package app.account

/**
 * Marker interface with no members; AuthRetryHandler is the implementation shown.
 */
interface AuthRetrier
