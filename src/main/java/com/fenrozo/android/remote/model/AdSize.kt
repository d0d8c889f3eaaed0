/*
 * Four size constants, each passing a string to the constructor.
 */
package com.fenrozo.android.remote.model

enum class AdSize constructor(serverName: String) {

    NONE(""),
    SMALL_OLD("small_old"),
    SMALL_NEW("small_new"),
    BIG("big");
}
