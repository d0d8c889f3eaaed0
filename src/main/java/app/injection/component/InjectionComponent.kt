package app.injection.component

import app.base.BaseComponent

/**
 * Contract of the app component listed by AppComponent; it declares no members.
 */
interface InjectionComponent : BaseComponent
