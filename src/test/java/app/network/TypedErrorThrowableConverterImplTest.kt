/*
 * Checks how TypedErrorThrowableConverterImpl maps a JsonRpcCallException to a TypedError case,
 * using the app's real resources. Code -1 with a cause covers a call that got no reply, and
 * -32603, the standard JSON-RPC internal error code, covers the fallback for codes without a case
 * of their own.
 */
package app.network

import com.fenrozo.android.jsonrpc.client.JsonRpcCallException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverterImpl
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class TypedErrorThrowableConverterImplTest {

    private val converter = TypedErrorThrowableConverterImpl(RuntimeEnvironment.getApplication().resources)

    @Test
    fun aCallWithoutReplyIsAMissingNetworkOnlyWhenItFailedOnIo() {
        // The same code -1 splits on the cause: ConnectException, an IOException, means no
        // network, while any other cause stays an unknown error.
        assertTrue(converter.convert(JsonRpcCallException(-1, "failed", ConnectException())) is TypedError.NoNetworkConnection)
        assertTrue(converter.convert(JsonRpcCallException(-1, "failed", IllegalStateException())) is TypedError.UnknownError)
    }

    @Test
    fun anUnknownReplyCodeKeepsTheBackendsMessage() {
        val error = converter.convert(JsonRpcCallException(-32603, "Internal error"))
        // The cast fails the test if -32603 maps to any case other than UnknownError.
        assertEquals("Internal error", (error as TypedError.UnknownError).message)
    }
}
