/*
 * Marker type with no members; callers cast it to SocialTypeConverterImpl to use it.
 */
package app.account

interface SocialTypeConverter
