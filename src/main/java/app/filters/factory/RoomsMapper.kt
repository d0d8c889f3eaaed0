package app.filters.factory

/**
 * Maps [Rooms] to [RoomsType] and otherwise.
 */
interface RoomsMapper
