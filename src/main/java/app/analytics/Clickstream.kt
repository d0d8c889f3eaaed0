/*
 * Marker interface; DefaultLogEvent.send casts the clickstream it receives to EventLogger.
 */
package app.analytics

interface Clickstream
