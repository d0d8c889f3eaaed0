/*
 * Marker interface with no members beyond BaseComponent; AppComponent extends it.
 */
package app.location.di.provision

import app.base.BaseComponent

interface VelnoLiaComponent : BaseComponent {}
