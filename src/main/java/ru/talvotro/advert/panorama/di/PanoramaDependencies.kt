package ru.talvotro.advert.panorama.di

import app.di.providers.PanoramaComponent

/**
 * The dependencies PanoramaActivity takes from the component map: the app component, whose getters take it as PanoramaComponent.
 */
interface PanoramaDependencies : PanoramaComponent
