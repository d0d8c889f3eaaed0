package app.filters.factory

/**
 * Map [NewBuildingPropertyType] to [DevelopmentPropertyType] and otherwise.
 */
interface PropertyTypeMapper
