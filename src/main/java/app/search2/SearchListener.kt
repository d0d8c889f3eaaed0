/*
 * Declares no members, so it serves only as a type to implement.
 */
package app.search2

interface SearchListener
