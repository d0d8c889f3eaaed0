package app.filters.factory

/**
 * Maps [RentalRate] to [CostArea] and otherwise.
 */
interface RentalRateMapper
