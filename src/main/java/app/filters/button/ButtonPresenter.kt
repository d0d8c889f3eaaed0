/*
 * Presenter contract for ButtonView and ButtonItem, implemented by ButtonPresenterImpl.
 */
package app.filters.button

interface ButtonPresenter : p1.c.c.c.c<ButtonView, ButtonItem>
