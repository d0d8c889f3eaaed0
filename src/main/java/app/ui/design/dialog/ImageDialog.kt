package app.ui.design.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.R

/**
 * A dialog with a picture, a title, a subtitle and one button, filled in by the block that
 * [create] runs.
 */
class ImageDialog private constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private val view = LayoutInflater.from(context).inflate(R.layout.image_dialog, null).also { setContentView(it) }

    fun setImage(drawable: Drawable?) = view.findViewById<ImageView>(R.id.imageDialogImage).setImageDrawable(drawable)

    fun setTitle(text: String) {
        view.findViewById<TextView>(R.id.imageDialogTitle).text = text
    }

    fun setSubtitle(text: String) {
        view.findViewById<TextView>(R.id.imageDialogSubtitle).text = text
    }

    fun setButton(text: String, listener: () -> Unit) = view.findViewById<Button>(R.id.imageDialogButton).run {
        this.text = text
        setOnClickListener { listener() }
    }

    companion object {
        /** themeResId 0 takes the context's dialog theme; style is not used by this dialog. */
        fun create(context: Context, themeResId: Int, style: Int, setup: ImageDialog.() -> Unit): ImageDialog =
            ImageDialog(context, themeResId).apply(setup)
    }
}
