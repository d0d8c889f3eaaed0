/*
 * Presenter type that binds FooterItem onto a FooterView, implemented by FooterPresenterImpl.
 */
package app.di.wrap2

interface FooterPresenter : p1.c.c.c.c<FooterView, FooterItem>
