// Stand-in for the maker's design library's chips select strategy: one chip at a time, or several.
package com.fenrozo.android.lib.design.chips

enum class SelectStrategy { SINGLE, MULTIPLE }
