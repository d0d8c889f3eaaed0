// Stand-in for the maker's design library's (deprecated) select field mode: typed in, or picked from a list.
package com.fenrozo.android.lib.design.deprecated.select

enum class SelectMode { INPUT, SELECT }
