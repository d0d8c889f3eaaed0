/*
 * Retrofit interface that posts each JSON-RPC request to rpc, resolved against the base URL, and
 * emits the parsed ResultBody once.
 */
package app.network.rpc

import app.auth.model.ResultBody
import io.reactivex.Single as r
import ru.talvotro.network.http.jsonrpc.JsonRpcRequest
import retrofit2.http.Body as a
import retrofit2.http.POST as l

interface HttpApi {

    @l("rpc")
    fun sendRequest(@a jsonRpcRequest: JsonRpcRequest): r<ResultBody>

}
