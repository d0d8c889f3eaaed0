package numericrange.presentation

/**
 * The floors-in-house range row; its class tells its input events apart from the other ranges'.
 */
class NumericRangeItem(
    id: Long,
    from: Int?,
    to: Int?,
    titleRes: Int
) : app.filters.di.NumericRangeItem(id, from, to, titleRes)
