package app.toggle

/**
 * A feature toggle: the core library's, under the name the app's toggle wrappers use.
 */
typealias Toggle<T> = com.fenrozo.android.toggles.Toggle<T>
