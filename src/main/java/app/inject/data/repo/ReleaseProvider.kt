/*
 * An interface with no members, implemented by ReleaseProviderImpl.
 */
package app.inject.data.repo

interface ReleaseProvider {
}
