/*
 * Internal NetworkException subtype that passes null to its superclass constructor.
 */
package com.fenrozo.android.remote.certificate_pinning

import com.fenrozo.android.util.NetworkException

internal class CertificatePinningException : NetworkException(null)
