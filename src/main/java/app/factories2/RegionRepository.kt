/*
 * Marker type with no members; RegionViewModel casts it to RegionRepositoryImpl.
 */
package app.factories2

interface RegionRepository
