/*
 * Wraps the list of RemoteToggle entries taken from the JSON-RPC "toggles" parameter.
 */
package ru.talvotro.api.entity.mobile

import com.fenrozo.android.jsonrpc.annotations.JsonRpcParam

class RemoteTogglesResponse(

        @JsonRpcParam("toggles")
        val toggles: List<RemoteToggle>
)
