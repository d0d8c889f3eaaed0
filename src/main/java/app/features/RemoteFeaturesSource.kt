/*
 * Marker interface with no members, implemented by TalvotroRemoteFeaturesSource.
 */
package app.features

interface RemoteFeaturesSource
