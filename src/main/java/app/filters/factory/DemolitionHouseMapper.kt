package app.filters.factory

/**
 * Maps [DemolitionHouse] to [RenovationProgramType] and otherwise.
 */
interface DemolitionHouseMapper
