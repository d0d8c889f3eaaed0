package app.auth.model

import p1.i.d.p
import p1.i.d.x.c

internal class ResultBody {

    /**
     * Starts null, so readers must handle a response with no result set.
     */
    @c("result") var result: p? = null
}
