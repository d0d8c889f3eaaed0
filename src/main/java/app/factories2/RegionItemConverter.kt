/*
 * Marker type with no members; callers cast to RegionItemConverterImpl to convert.
 */
package app.factories2

interface RegionItemConverter
