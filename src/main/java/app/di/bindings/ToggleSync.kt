/*
 * Member-free interface implemented by ToggleEnabler, usable only as a type.
 */
package app.di.bindings

interface ToggleSync
