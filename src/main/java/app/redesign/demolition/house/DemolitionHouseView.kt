/*
 * View contract joining p1.c.c.c.d and InputItemView; DemolitionHouseViewHolder implements it.
 */
package app.redesign.demolition.house

import app.input.InputItemView

interface DemolitionHouseView : p1.c.c.c.d, InputItemView
