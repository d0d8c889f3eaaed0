/*
 * Marker interface with no members, implemented by FavoritesMigration.
 */
package app.favorites.migration

interface FavoritesMigrator
