// Stand-in for the maker's NetworkException: a failure of a network call, with its cause.
package com.fenrozo.android.util

import java.io.IOException

open class NetworkException(cause: Throwable?) : IOException(cause)
