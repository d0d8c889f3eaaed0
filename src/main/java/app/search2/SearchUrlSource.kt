/*
 * Declares no members; ApiSearchUrlSource implements it, and LoginSearchRequest casts back to that
 * class to reach the API.
 */
package app.search2

interface SearchUrlSource
