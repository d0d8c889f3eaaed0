package ru.talvotro.reviews.single_rating.di

import app.location.di.provision.VelnoLiaComponent

/**
 * The dependencies SingleRatingActivity takes from the component map: the app component, whose getters take it as VelnoLiaComponent.
 */
interface SingleRatingDependencies : VelnoLiaComponent {
    fun analytics(): p1.c.a.i.c
}
