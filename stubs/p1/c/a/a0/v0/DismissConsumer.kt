// Stand-in for the maker's core library's DismissConsumer: the PublishAction (p1.c.a.a0.v0.a), by alias.
package p1.c.a.a0.v0

typealias DismissConsumer<T> = a<T>
