/*
 * Pairs RedesignedRadioView with RedesignedRadioItem; RedesignedRadioPresenterImpl is the
 * implementation shown.
 */
package app.data.queue

interface RedesignedRadioPresenter : p1.c.c.c.c<RedesignedRadioView,
        RedesignedRadioItem>
