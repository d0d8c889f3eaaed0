/*
 * Member-free interface; the hit tracker casts ToggleMonitor's instance to RelayingFeatures.
 */
package app.di.bindings

interface ToggleObserver
