/*
 * Hands c the number 3424, type 0, and the request id under the key clickstream_request_id.
 */
package app.events

import p1.c.a.i.k.a.c

class ClickstreamRequestEvent3424(
    xRequestId: String,
) : c(
    name = 3424,
    type = 0,
    metadata = mapOf(
        "clickstream_request_id" to xRequestId,
    ),
)
