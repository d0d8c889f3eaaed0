package app.network.rpc

import app.auth.model.ResultBody
import r1.a.r
import ru.talvotro.network.http.jsonrpc.JsonRpcRequest
import w1.j0.a
import w1.j0.l

interface HttpApi {

    /**
     * All requests go to the relative path "rpc" under the base URL.
     */
    @l("rpc")
    fun sendRequest(@a jsonRpcRequest: JsonRpcRequest): r<ResultBody>

}
