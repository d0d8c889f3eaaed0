/*
 * Binds the generic map view ExtendedYandexMapRaw to ItemSummary items and exposes its constructor
 * with an optional attribute set.
 */
package ru.talvotro.yandex_map_talvotro.widget

import android.content.Context
import android.util.AttributeSet
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.yandex_extensions.widget.ExtendedYandexMapRaw

class ExtendedYandexMap : ExtendedYandexMapRaw<ItemSummary> {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
}
