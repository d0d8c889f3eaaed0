/*
 * Shows three mutually exclusive buttons inside a horizontal scroll view and scrolls the chosen
 * button into place on each selection. Every select method starts an animation of the scroll
 * view's scrollX toward the button's x, then marks that button selected and clears the other two.
 * The click listeners set in init only select. The set…ClickListener methods swap in a listener
 * that selects and then runs the callback, or only selects when given null. The development button
 * can be shown or hidden, which changes where the other buttons sit.
 */
package ru.talvotro.design.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import ru.talvotro.design.R

class ItemTypesButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val sellButton: AppCompatButton
    private val rentButton: AppCompatButton
    private val developmentButton: AppCompatButton
    private val scrollView: HorizontalScrollView
    /**
     * Duration in milliseconds shared by all three scroll animations.
     */
    private val animationDuration = 500L

    init {
        inflate(context, R.layout.item_types_buttons_redesign, this)

        sellButton = findViewById(R.id.sell)
        rentButton = findViewById(R.id.rent)
        developmentButton = findViewById(R.id.development)
        scrollView = findViewById(R.id.horizontalScrollView)

        sellButton.setOnClickListener { selectSellButton() }
        rentButton.setOnClickListener { selectRentButton() }
        developmentButton.setOnClickListener { selectDevelopmentButton() }
    }

    fun setSellButtonClickListener(listener: (() -> Unit)?) {
        sellButton.setOnClickListener {
            selectSellButton()
            listener?.invoke()
        }
    }

    fun selectSellButton() {
        // The target x is read at call time and is relative to the button's parent, so before the
        // first layout it is 0 and the scroll goes to the start. ObjectAnimator sets scrollX
        // through setScrollX, and the scroll view keeps the value inside its scroll range.
        ObjectAnimator.ofInt(scrollView, "scrollX", sellButton.x.toInt())
            .setDuration(animationDuration)
            .start()
        sellButton.isSelected = true
        rentButton.isSelected = false
        developmentButton.isSelected = false
    }

    fun setRentButtonClickListener(listener: (() -> Unit)?) {
        rentButton.setOnClickListener {
            selectRentButton()
            listener?.invoke()
        }
    }

    fun selectRentButton() {
        ObjectAnimator.ofInt(scrollView, "scrollX", rentButton.x.toInt())
            .setDuration(animationDuration)
            .start()
        sellButton.isSelected = false
        rentButton.isSelected = true
        developmentButton.isSelected = false
    }

    fun setDevelopmentButtonClickListener(listener: (() -> Unit)?) {
        developmentButton.setOnClickListener {
            selectDevelopmentButton()
            listener?.invoke()
        }
    }

    fun selectDevelopmentButton() {
        ObjectAnimator.ofInt(scrollView, "scrollX", developmentButton.x.toInt())
            .setDuration(animationDuration)
            .start()
        sellButton.isSelected = false
        rentButton.isSelected = false
        developmentButton.isSelected = true
    }

    fun showDevelopmentButton() {
        developmentButton.visibility = View.VISIBLE
    }

    /**
     * GONE removes the button from the layout, so after the next layout the remaining buttons' x
     * values, and with them the scroll targets, can shift.
     */
    fun hideDevelopmentButton() {
        developmentButton.visibility = View.GONE
    }
}
