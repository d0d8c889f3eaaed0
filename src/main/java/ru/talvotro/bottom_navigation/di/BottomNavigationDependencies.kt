package ru.talvotro.bottom_navigation.di

import app.base.BaseComponent

/**
 * The dependencies BottomNavigationActivity takes from the component map; the app component implements them.
 */
interface BottomNavigationDependencies : BaseComponent
