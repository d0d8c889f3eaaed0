/*
 * Contract for the region data source that the region screen's graph builds from the API client.
 */
package app.factories.fragment

internal interface RegionSource
