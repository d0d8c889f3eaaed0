/*
 * Presenter contract binding a DividerItem onto a DividerView.
 */
package app.data.store

import p1.c.c.c.Presenter

interface DividerPresenter : Presenter<DividerView, DividerItem>
