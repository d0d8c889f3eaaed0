// Stand-in for the maker's LiveEvent: the PublishAction p1.c.a.a0.v0.a, by alias.
package com.fenrozo.android.util.lifecycle

typealias LiveEvent<T> = p1.c.a.a0.v0.a<T>
