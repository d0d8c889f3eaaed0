/*
 * Binds CostAreaItem data into a CostAreaView; CostAreaPresenterImpl implements it.
 */
package app.filters.di.costarea

import p1.c.c.c.c

interface CostAreaPresenter : c<CostAreaView, CostAreaItem>
