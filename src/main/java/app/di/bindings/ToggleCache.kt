/*
 * Member-free interface; ToggleEnabler casts it to SharedPrefsToggleCache before use.
 */
package app.di.bindings

interface ToggleCache
