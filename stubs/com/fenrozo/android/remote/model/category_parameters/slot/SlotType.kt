// Stand-in for the maker's remote model SlotType: the kinds of category-parameter slot the tree holds
// (app.parameter.slot: simple, contact info, auto-sorted photos).
package com.fenrozo.android.remote.model.category_parameters.slot

enum class SlotType { SIMPLE, CONTACT_INFO, AUTO_SORT_PHOTOS }
