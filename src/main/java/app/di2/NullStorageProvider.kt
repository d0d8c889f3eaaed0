/*
 * Supplies no RequestCustomizer: provideEmptyStorage always returns null.
 */
package app.di2

import app.network.rpc.RequestCustomizer

class NullStorageProvider {
    @Suppress("RedundantNullableReturnType")
    fun provideEmptyStorage(): RequestCustomizer? = null
}
