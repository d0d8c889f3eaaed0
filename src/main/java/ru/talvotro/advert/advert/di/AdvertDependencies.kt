package ru.talvotro.advert.advert.di

import app.di.module.FeatureComponent

/**
 * The dependencies AdvertActivity takes from the component map: the app component, whose getters take it as FeatureComponent.
 */
interface AdvertDependencies : FeatureComponent
