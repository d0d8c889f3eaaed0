package app.core.auth.resetpassword.di

import app.offline.factory.ResetPasswordComponent

/**
 * The dependencies ResetPasswordActivity takes from the component map: the app component, whose getters take it as ResetPasswordComponent.
 */
interface ResetPasswordDependencies : ResetPasswordComponent
