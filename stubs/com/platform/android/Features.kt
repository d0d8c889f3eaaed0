// Stand-in for the maker's platform Features holder, as the app's root component names it: p1.c.a.f.
package com.platform.android

open class Features @JvmOverloads constructor(defaults: Map<String, Any?> = emptyMap()) : p1.c.a.f(defaults)
