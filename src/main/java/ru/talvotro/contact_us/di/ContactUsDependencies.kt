package ru.talvotro.contact_us.di

import app.contact.di.ViewModelComponent

/**
 * The dependencies ContactUsActivity takes from the component map: the app component, whose getters take it as ViewModelComponent.
 */
interface ContactUsDependencies : ViewModelComponent
