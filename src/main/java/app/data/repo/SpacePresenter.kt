/*
 * Presenter contract binding a SpaceItem onto a SpaceView.
 */
package app.data.repo

import p1.c.c.c.Presenter

interface SpacePresenter : Presenter<SpaceView, SpaceItem>
