/*
 * Declares the presenter type that CostCompareDelegate returns and CostComparePresenterImpl
 * implements.
 */
package app.feature.group0.fifth

import p1.c.c.c.c

interface CostComparePresenter : c<CostCompareView, CostCompareItem>
