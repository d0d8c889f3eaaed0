package ru.talvotro.design.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Five small stars filled up to a score out of five (rating); shows the score, takes no input.
 */
class FiveStarsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {

    init {
        numStars = 5
        stepSize = 0.1f
        setIsIndicator(true)
    }
}
