package ru.talvotro.advert.advert.di

/**
 * The advert screen's module: the tree's FeatureModule, built with the activity.
 */
typealias AdvertModule = app.di.module.FeatureModule
