/*
 * Declares a member-free interface; ToggleMonitor takes one as its crashlytics listener.
 */
package app.di.bindings

interface FeatureListener
