/*
 * A marker interface with no members, which DefaultSearchDependencies implements.
 */
package app.di.factories.filters

interface SearchDependencies
