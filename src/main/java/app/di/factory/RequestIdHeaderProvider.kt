/*
 * Supplies an always-enabled X-Request-Id header whose value is the string given at construction.
 */
package app.di.factory

import app.network.headers.HeaderProvider

internal class RequestIdHeaderProvider(xRequestId: String) :
    HeaderProvider {

    override val key: String = "X-Request-Id"

    override val value: String = xRequestId

    override val isEnabled: Boolean = true
}
