/*
 * Scope interface that adds nothing to BaseComponent for the auth activity.
 */
package app.auth.activity

import app.base.BaseComponent

interface AuthActivityScope : BaseComponent
