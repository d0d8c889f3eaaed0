/*
 * A tracking listener type that adds nothing to BaseComponent.
 */
package app.tracking.base

import app.base.BaseComponent

interface TrackingListener : BaseComponent
