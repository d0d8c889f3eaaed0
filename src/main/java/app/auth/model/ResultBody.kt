package app.auth.model

import com.google.gson.JsonElement as p
import com.google.gson.annotations.SerializedName as c

class ResultBody {

    /**
     * Starts null, so readers must handle a response with no result set.
     */
    @c("result") var result: p? = null

    /**
     * The JSON-RPC error object (code, message) of a failed call; null when the call succeeded.
     */
    @c("error") var error: p? = null
}
