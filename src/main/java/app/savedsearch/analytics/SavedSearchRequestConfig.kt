/*
 * Describes a network request by wrapping a RequestDescriptor that has a fixed id and version and
 * the caller's parameters.
 */
package app.savedsearch.analytics

import lib.common.core.network.request.config.RequestConfig
import lib.common.core.network.request.config.RequestDescriptor

class SavedSearchRequestConfig(params: Map<String, String>) : RequestConfig {
    /**
     * Id 2618 and version 0 are the same for every instance. Only params differ.
     */
    private val request = RequestDescriptor(2618, 0, params)

    override fun getParams(): Map<String, Any> = request.params
    override fun getId(): Int = request.id
    override fun getVersion(): Int = request.version
}
