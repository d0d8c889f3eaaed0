/*
 * Declares the injection component contract for the saved search feature.
 */
package app.feature.component

import app.base.BaseComponent

interface SavedSearchComponent : BaseComponent
