/*
 * Static page injection component; it adds nothing to BaseComponent.
 */
package app.staticpage.di

import app.base.BaseComponent

interface StaticPageComponent : BaseComponent
