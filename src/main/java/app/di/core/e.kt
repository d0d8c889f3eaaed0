package app.di.core

/**
 * The short name under which part of the events names [EntrySource].
 */
typealias e = EntrySource
