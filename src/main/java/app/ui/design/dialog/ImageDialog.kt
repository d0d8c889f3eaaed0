package app.ui.design.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A dialog with a picture on top, a title, a subtitle and one button, each set by the builder
 * block passed to create.
 */
class ImageDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private val button = Button(context)

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(imageView)
            addView(titleView)
            addView(subtitleView)
            addView(button)
        })
    }

    fun setImage(drawable: Drawable?) = imageView.setImageDrawable(drawable)

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setSubtitle(subtitle: String) {
        subtitleView.text = subtitle
    }

    fun setButton(text: String, action: () -> Unit) {
        button.text = text
        button.setOnClickListener { action() }
    }

    companion object {
        /** The style argument is the dialog's theme (0 for the default); the flags are unused. */
        fun create(context: Context, themeResId: Int, flags: Int, init: ImageDialog.() -> Unit): ImageDialog =
            ImageDialog(context, themeResId).apply(init)
    }
}
