package ru.talvotro.auth.di

import app.auth.activity.AuthActivityScope

/**
 * The dependencies AuthActivity takes from the component map: the app component, whose getters take it as AuthActivityScope.
 */
interface AuthDependencies : AuthActivityScope
