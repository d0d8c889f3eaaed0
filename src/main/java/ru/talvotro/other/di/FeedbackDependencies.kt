package ru.talvotro.other.di

import app.feedback.di.FeedbackComponent

/**
 * The dependencies FeedbackActivity takes from the component map: the app component, whose getters take it as FeedbackComponent.
 */
interface FeedbackDependencies : FeedbackComponent
