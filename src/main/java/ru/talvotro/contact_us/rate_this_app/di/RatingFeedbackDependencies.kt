package ru.talvotro.contact_us.rate_this_app.di

import app.feedback.di.RateApplicationComponent

/**
 * The dependencies RatingFeedbackActivity takes from the component map: the app component, whose getters take it as RateApplicationComponent.
 */
interface RatingFeedbackDependencies : RateApplicationComponent
