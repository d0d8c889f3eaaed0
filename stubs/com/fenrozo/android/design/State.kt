// Stand-in for the maker's design library's screen content state: loaded, a loading placeholder, or an error.
package com.fenrozo.android.design

enum class State { LOADED, PLACEHOLDER, ERROR }
