/*
 * Presenter type pairing ChoiceView with ChoiceItem for choice rows.
 */
package app.choice

interface ChoicePresenter : p1.c.c.c.c<ChoiceView, ChoiceItem>
