/*
 * Backtick-named enum; each of its two constants takes a lowercase string key.
 */
package com.fenrozo.android.remote.model.messenger.context

enum class `ChatReplyTime$ActionType`(key: String) {

    CALL("call"),

    DEFAULT("default");

}
