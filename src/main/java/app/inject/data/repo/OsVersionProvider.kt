/*
 * An interface with no members, implemented by OsVersionProviderImpl.
 */
package app.inject.data.repo

interface OsVersionProvider {
}
