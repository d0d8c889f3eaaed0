package app.common.model

/**
 * Marker for app models
 */
interface AppMarker
