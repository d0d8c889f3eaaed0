/*
 * Marker interface that makes the panorama component a Scope, adding no members.
 */
package app.di.providers

import app.injection.Scope

interface PanoramaComponent : Scope
