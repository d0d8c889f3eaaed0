/*
 * Declares an empty interface, so implementing it adds no methods to provide.
 */
package app.lib.marker;

public interface Marker {
}
