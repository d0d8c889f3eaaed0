package app.other.ui.di

import app.base.BaseComponent

/**
 * The dependencies OtherFragment takes from the component map; the app component implements them.
 */
interface OtherDependencies : BaseComponent
