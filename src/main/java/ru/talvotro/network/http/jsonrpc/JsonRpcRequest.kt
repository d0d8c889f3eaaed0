/*
 * Request body that Gson serializes into a JSON-RPC 2.0 object; @Keep stops shrinking from
 * removing the class.
 */
package ru.talvotro.network.http.jsonrpc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class JsonRpcRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("method") val method: String,
    @SerializedName("params") val params: Map<String, Any?>
) {

    @SerializedName("jsonrpc")
    val jsonrpc = "2.0"

}
