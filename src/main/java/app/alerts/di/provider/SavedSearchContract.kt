/*
 * Marker interface extending BaseComponent, with no members of its own.
 */
package app.alerts.di.provider

import app.base.BaseComponent

interface SavedSearchContract : BaseComponent
