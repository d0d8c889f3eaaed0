package ru.talvotro.static_page.di

import app.staticpage.di.StaticPageComponent

/**
 * The dependencies StaticPageActivity takes from the component map: the app component, whose getters take it as StaticPageComponent.
 */
interface StaticPageDependencies : StaticPageComponent
