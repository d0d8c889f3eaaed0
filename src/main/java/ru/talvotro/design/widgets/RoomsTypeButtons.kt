/*
 * Inflates six room-count buttons that work as independent toggles, so any combination of them,
 * including none, can be selected at once. Unlike the single-choice rows, init installs no click
 * listeners, so clicking a button changes nothing until its set…ClickListener has been called.
 * Each of those listeners flips the button's isSelected and then runs the callback. The
 * set…Enabled methods write isSelected directly, and the set…Visible methods show or hide a button
 * through the imported visible and gone extensions.
 */
package ru.talvotro.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import ru.talvotro.design.R
import app.savedsearch.main.gone
import app.savedsearch.main.visible

class RoomsTypeButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val oneRoomButton: AppCompatButton
    private val twoRoomButton: AppCompatButton
    private val threeRoomButton: AppCompatButton
    private val fourRoomButton: AppCompatButton
    private val studioRoomButton: AppCompatButton
    private val freePlanButton: AppCompatButton

    init {
        inflate(context, R.layout.rooms_type, this)

        oneRoomButton = findViewById(R.id.one)
        twoRoomButton = findViewById(R.id.two)
        threeRoomButton = findViewById(R.id.three)
        fourRoomButton = findViewById(R.id.four)
        studioRoomButton = findViewById(R.id.studio)
        freePlanButton = findViewById(R.id.free_plan)
    }

    /**
     * The flip happens before the callback, so the callback can read the new state. With a null
     * listener a click still toggles the button, and each call replaces the previous listener.
     */
    fun setOneRoomButtonClickListener(listener: (() -> Unit)?) {
        oneRoomButton.setOnClickListener {
            oneRoomButton.isSelected = !oneRoomButton.isSelected
            listener?.invoke()
        }
    }

    /**
     * Writes isSelected, not View.isEnabled, so the button keeps accepting clicks, and the click
     * callback is not called.
     */
    fun setOneRoomButtonEnabled(isEnabled: Boolean) {
        oneRoomButton.isSelected = isEnabled
    }

    /**
     * Hiding or showing a button leaves its isSelected value unchanged, so a hidden button can
     * still count as selected.
     */
    fun setOneRoomButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            oneRoomButton.visible()
        } else {
            oneRoomButton.gone()
        }
    }

    fun setTwoRoomButtonClickListener(listener: (() -> Unit)?) {
        twoRoomButton.setOnClickListener {
            twoRoomButton.isSelected = !twoRoomButton.isSelected
            listener?.invoke()
        }
    }

    fun setTwoRoomButtonEnabled(isEnabled: Boolean) {
        twoRoomButton.isSelected = isEnabled
    }

    fun setTwoRoomButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            twoRoomButton.visible()
        } else {
            twoRoomButton.gone()
        }
    }

    fun setThreeRoomButtonClickListener(listener: (() -> Unit)?) {
        threeRoomButton.setOnClickListener {
            threeRoomButton.isSelected = !threeRoomButton.isSelected
            listener?.invoke()
        }
    }

    fun setThreeRoomButtonEnabled(isEnabled: Boolean) {
        threeRoomButton.isSelected = isEnabled
    }

    fun setThreeRoomButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            threeRoomButton.visible()
        } else {
            threeRoomButton.gone()
        }
    }

    fun setFourRoomButtonClickListener(listener: (() -> Unit)?) {
        fourRoomButton.setOnClickListener {
            fourRoomButton.isSelected = !fourRoomButton.isSelected
            listener?.invoke()
        }
    }

    fun setFourRoomButtonEnabled(isEnabled: Boolean) {
        fourRoomButton.isSelected = isEnabled
    }

    fun setFourRoomButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            fourRoomButton.visible()
        } else {
            fourRoomButton.gone()
        }
    }

    fun setStudioRoomButtonClickListener(listener: (() -> Unit)?) {
        studioRoomButton.setOnClickListener {
            studioRoomButton.isSelected = !studioRoomButton.isSelected
            listener?.invoke()
        }
    }

    fun setStudioRoomButtonEnabled(isEnabled: Boolean) {
        studioRoomButton.isSelected = isEnabled
    }

    fun setStudioRoomButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            studioRoomButton.visible()
        } else {
            studioRoomButton.gone()
        }
    }

    fun setFreePlanButtonClickListener(listener: (() -> Unit)?) {
        freePlanButton.setOnClickListener {
            freePlanButton.isSelected = !freePlanButton.isSelected
            listener?.invoke()
        }
    }

    /**
     * Example: if a click has turned this button on, calling this with true leaves it on, and the
     * next click turns it off.
     */
    fun setFreePlanButtonEnabled(isEnabled: Boolean) {
        freePlanButton.isSelected = isEnabled
    }

    fun setFreePlanButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            freePlanButton.visible()
        } else {
            freePlanButton.gone()
        }
    }
}
