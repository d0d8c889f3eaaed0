package app.common.state

/**
 * Marker of state for representation in views
 */
interface ViewState
