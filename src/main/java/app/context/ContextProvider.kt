package app.context

/**
 * Declares no members, so a context is reachable only through an implementation.
 */
interface ContextProvider
