package app.location.di.district.state

import app.blueprint.Presenter

/**
 * Binds VelnoLiaItem into VelnoLiaView.
 */
interface VelnoLiaPresenter : Presenter<VelnoLiaView, VelnoLiaItem>
