/*
 * Narrows c to CommercialTypeView and CommercialTypeItem so the binder and delegate agree.
 */
package app.choice.commercialtype.view

import p1.c.c.c.c

interface CommercialTypePresenter : c<CommercialTypeView, CommercialTypeItem>
