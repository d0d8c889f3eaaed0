/*
 * Declares no members; ResourceAreaTitleResolver implements it and adds titleFor itself.
 */
package app.location.di

interface AreaTitleResolver {
}
