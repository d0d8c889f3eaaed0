package app.inject.di.clickstream

import app.base.BaseComponent

/**
 * The dependencies ClickStreamTask takes from the component map; the app component implements them.
 */
interface ClickStreamSendDependencies : BaseComponent
