package ru.talvotro.advert.local_reviews.di

import app.reviews.di.module.ReviewsComponent

/**
 * The dependencies SolvoLixActivity takes from the component map: the app component, whose getters take it as ReviewsComponent.
 */
interface SolvoLixDependencies : ReviewsComponent
