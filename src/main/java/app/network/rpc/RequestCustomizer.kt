/*
 * Hook that receives the OkHttpClient builder after the default interceptors are added.
 */
package app.network.rpc

import okhttp3.OkHttpClient

interface RequestCustomizer {

    fun customize(httpClient: OkHttpClient.Builder)

}
