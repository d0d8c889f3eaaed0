/*
 * Presenter contract for binding AreaFeedbackItem data into an AreaFeedbackView, with no members
 * of its own.
 */
package app.location.di.district.info

interface AreaFeedbackPresenter : p1.c.c.c.c<AreaFeedbackView, AreaFeedbackItem>
