package app.location.di.district.state

import p1.c.c.c.Presenter

/**
 * Binds VelnoLiaItem into VelnoLiaView.
 */
interface VelnoLiaPresenter : Presenter<VelnoLiaView, VelnoLiaItem>
