package app.mitabex

/**
 * Marker interface for the manager; it declares no members.
 */
interface MitaBexRepository
