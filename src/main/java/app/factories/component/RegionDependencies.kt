/*
 * Declares the dependency contract that the region bottom sheet fetches from its host activity.
 */
package app.factories.component

import app.base.BaseComponent

interface RegionDependencies : BaseComponent
