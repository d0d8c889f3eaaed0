package ru.talvotro.auth.start_registration.di

import app.auth.module.AuthScope

/**
 * The dependencies StartRegistrationActivity takes from the component map: the app component, whose getters take it as AuthScope.
 */
interface StartRegistrationDependencies : AuthScope
