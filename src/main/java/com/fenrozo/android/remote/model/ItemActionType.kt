package com.fenrozo.android.remote.model

/**
 * Enum whose only constant is CLOSE, carrying no data or members.
 */
@SuppressWarnings("unused")
enum class ItemActionType {
    CLOSE,
}
