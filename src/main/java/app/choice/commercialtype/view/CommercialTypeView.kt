/*
 * Marks commercial-type holders as both d and ChoiceView; it declares nothing of its own.
 */
package app.choice.commercialtype.view

import app.choice.ChoiceView
import p1.c.c.c.d

interface CommercialTypeView: d, ChoiceView {

}
