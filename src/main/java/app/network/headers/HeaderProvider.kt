/*
 * Describes one request header as a name, a value and an enabled flag.
 */
package app.network.headers

interface HeaderProvider {

    val key: String

    val value: String

    val isEnabled: Boolean
}
