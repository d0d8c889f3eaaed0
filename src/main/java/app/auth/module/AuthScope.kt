/*
 * Scope interface that adds nothing to BaseComponent for the auth module.
 */
package app.auth.module

import app.base.BaseComponent

interface AuthScope : BaseComponent {
}
