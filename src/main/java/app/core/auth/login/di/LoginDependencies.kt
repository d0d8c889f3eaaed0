package app.core.auth.login.di

import app.auth.login.di.RegistrationComponent

/**
 * The dependencies LoginActivity takes from the component map: the app component, whose getters take it as RegistrationComponent.
 */
interface LoginDependencies : RegistrationComponent
