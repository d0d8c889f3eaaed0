package ru.talvotro.contact_us.rate_this_app.di

import app.auth.di.AuthModule

/**
 * The dependencies RatingFeedbackActivity takes from the component map: the app component, whose getters take it as AuthModule.
 */
interface RatingFeedbackDependencies : AuthModule
