/*
 * Pairs RadioView with RadioItem; RadioPresenterImpl is the implementation shown.
 */
package app.data.sync

interface RadioPresenter : p1.c.c.c.c<RadioView, RadioItem>
