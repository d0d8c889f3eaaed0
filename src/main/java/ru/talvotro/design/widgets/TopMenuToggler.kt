/*
 * Holds a map button and a list button, exactly one of which is marked selected after any show
 * call or click. showMap and showList flip both selection flags together. The click setters wrap
 * the caller's action so that the selection switches first.
 */
package ru.talvotro.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import ru.talvotro.design.R

class TopMenuToggler: LinearLayout {
    private val container: LinearLayout
    private val mapButton: AppCompatButton
    private val listButton: AppCompatButton

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        container = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.top_menu_toggler, this, true) as LinearLayout

        mapButton = container.findViewById(R.id.map)
        listButton = container.findViewById(R.id.list)
    }

    fun showList() {
        mapButton.isSelected = false
        listButton.isSelected = true
    }

    fun showMap() {
        mapButton.isSelected = true
        listButton.isSelected = false
    }

    fun setListClicklistener(action: () -> Unit) {
        // The selection changes before action runs, so the action sees the new state; calling this
        // again replaces the earlier listener.
        listButton.setOnClickListener {
            showList()
            action()
        }
    }

    fun setMapClickListener(action: () -> Unit) {
        mapButton.setOnClickListener {
            showMap()
            action()
        }
    }

}
