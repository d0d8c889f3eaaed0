package ru.talvotro.advert.complain.di

import app.complain.di.ComplainComponent

/**
 * The dependencies ComplainActivity takes from the component map: the app component, whose getters take it as ComplainComponent.
 */
interface ComplainDependencies : ComplainComponent
