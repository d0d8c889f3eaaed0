/*
 * Builds the design TextInputLayout from an attribute set with singleLine set to false. It checks
 * that the clear button is still present for text of two lines and that clicking it empties the
 * field.
 */
package ru.talvotro.design

import android.view.ViewGroup
import android.widget.ImageButton
import app.res.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The design library's text field, as a layout declares it. */
@RunWith(RobolectricTestRunner::class)
class TextInputLayoutTest {

    @Test
    fun aMultiLineFieldKeepsItsClearButton() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.singleLine, "false").build()
        val input = TextInputLayout(RuntimeEnvironment.getApplication(), attrs)
        input.setText("first line\nsecond line")

        // The button is looked for among the children of the layout's first child, and exactly one
        // ImageButton must be there.
        val field = input.getChildAt(0) as ViewGroup
        val clear = (0 until field.childCount).map(field::getChildAt).filterIsInstance<ImageButton>()
        assertEquals(1, clear.size)
        clear.single().performClick()

        assertEquals("", input.editText.text.toString())
    }
}
