/*
 * Marker interface with no members; the grouping converter receives one injected.
 */
package app.location.di.legacy

interface GroupValueProvider
