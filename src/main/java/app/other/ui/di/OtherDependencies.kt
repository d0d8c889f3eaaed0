package app.other.ui.di

import app.feedback.di.RateApplicationComponent

/**
 * The dependencies OtherFragment takes from the component map: the app component, whose getters take it as RateApplicationComponent.
 */
interface OtherDependencies : RateApplicationComponent
