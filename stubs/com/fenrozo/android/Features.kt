// Stand-in for the maker's Features holder: the one implementation p1.c.a.f, by alias.
package com.fenrozo.android

typealias Features = p1.c.a.f
