/*
 * Declares the notifications component type; it adds no members beyond BaseComponent.
 */
package app.notifications.component

import app.base.BaseComponent

interface NotificationComponent : BaseComponent
