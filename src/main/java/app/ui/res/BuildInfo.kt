package app.ui.res

/**
 * The build the app runs as; the core library's build info, which the app implements.
 */
interface BuildInfo : p1.c.a.a0.b
