package lib.common.core.network.request.config

/**
 * A numbered clickstream event as a request: its number in the clickstream schema, its schema
 * version and its fields. The clickstream tracker stores it like its own numbered events.
 */
interface RequestConfig {
    fun getParams(): Map<String, Any>

    fun getId(): Int

    fun getVersion(): Int
}
