/*
 * Adds nothing to BaseComponent; LocationFragment fetches this type from its activity to build its
 * injection component.
 */
package app.location.di.component

import app.base.BaseComponent

interface LocationDependencies : BaseComponent
