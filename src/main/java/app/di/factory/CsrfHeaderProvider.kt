/*
 * Supplies a fixed X-CSRF-Protection header with value On, always enabled.
 */
package app.di.factory

import app.network.headers.HeaderProvider
import javax.inject.Inject

class CsrfHeaderProvider @Inject constructor() : HeaderProvider {

    override val key: String = "X-CSRF-Protection"

    override val value: String = "On"

    override val isEnabled: Boolean = true
}
