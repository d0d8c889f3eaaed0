/*
 * Marks the search data source type; it declares no members.
 */
package app.search

interface SearchRepository
