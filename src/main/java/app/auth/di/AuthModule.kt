package app.auth.di

import app.base.BaseComponent

/**
 * Contract of the app component that the app.auth.di getters take; it declares no members.
 */
interface AuthModule : BaseComponent
