/*
 * Names the presenter type that ComplaintAdapter takes by injection and returns from b().
 */
package app.feature.complaint

interface ComplaintPresenter : p1.c.c.c.c<ComplaintView, ComplaintItem>
