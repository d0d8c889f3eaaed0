// Stand-in for the maker's PublishAction (a LiveData of one-shot events): the one implementation p1.c.a.a0.v0.a, by alias.
package com.fenrozo.android.util.events

typealias PublishAction<T> = p1.c.a.a0.v0.a<T>
