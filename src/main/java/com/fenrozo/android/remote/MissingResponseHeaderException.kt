/*
 * Unchecked exception with no message, cause or members of its own.
 */
package com.fenrozo.android.remote

class MissingResponseHeaderException : RuntimeException()
