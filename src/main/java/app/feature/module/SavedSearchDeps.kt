/*
 * Marker interface that adds no members beyond BaseComponent.
 */
package app.feature.module

import app.base.BaseComponent

interface SavedSearchDeps : BaseComponent
