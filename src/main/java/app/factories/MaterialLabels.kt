package app.factories

/**
 * Marker type with no members; MaterialLabelMapper implements it.
 */
interface MaterialLabels
