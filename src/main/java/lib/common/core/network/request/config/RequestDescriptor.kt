package lib.common.core.network.request.config

/** The number, schema version and fields of a clickstream request. */
class RequestDescriptor(val id: Int, val version: Int, val params: Map<String, Any>)
