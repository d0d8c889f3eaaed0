/*
 * Member-less view type; ParameterPresenterImpl casts it back to ParameterViewHolder.
 */
package app.di.wrap5

interface ParameterView : p1.c.c.c.d
