/*
 * Holds one named boolean setting, bound to the JSON-RPC parameters "key" and "value".
 */
package ru.talvotro.api.entity.mobile

import com.fenrozo.android.jsonrpc.annotations.JsonRpcParam

class RemoteToggle(

        @JsonRpcParam("key")
        val key: String,

        @JsonRpcParam("value")
        val value: Boolean
)
