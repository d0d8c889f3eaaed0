package app.ui.res

/**
 * The scheduler set under the short name that part of the tree still imports; [Schedulers] is the
 * same set under its readable name. It is the core library's scheduler set (b() for blocking work,
 * c() for the main thread), so either can be handed where the library's is asked for.
 */
interface b0 : p1.c.a.a0.b0
