package app.context

/**
 * Declares no members; AppContextHolder carries the context property.
 */
interface ContextHolder
