package com.fenrozo.android.remote.model.category_parameters

/**
 * Type of parameter values
 */
@SuppressWarnings("unused")
enum class `RangeParameter$DataType` {
    FLOAT,
    INTEGER
}
