/*
 * Presenter contract that binds a SearchAdvertItem onto a SearchCardView.
 */
package app.search.card

import p1.c.c.c.Presenter

interface SearchCardPresenter : Presenter<SearchCardView, SearchAdvertItem>
