/*
 * Marks the reset-password component as a scope through BaseComponent, adding no members.
 */
package app.offline.factory

import app.base.BaseComponent

interface ResetPasswordComponent : BaseComponent
