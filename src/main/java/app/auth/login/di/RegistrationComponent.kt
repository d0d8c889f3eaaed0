/*
 * Marker interface for registration that adds no members to BaseComponent.
 */
package app.auth.login.di

import app.base.BaseComponent

interface RegistrationComponent : BaseComponent
