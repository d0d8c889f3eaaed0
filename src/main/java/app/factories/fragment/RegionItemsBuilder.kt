/*
 * Contract for the items builder that the region screen's graph provides as a cached instance.
 */
package app.factories.fragment

internal interface RegionItemsBuilder
