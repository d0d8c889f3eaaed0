/*
 * Looks up the reviews row's views by id and builds score rows: inflateScoreView adds a fresh row
 * to the expandable panel, and bindScoreRow fills its one or two label and score slots. The
 * presenter reads these fields and the expanded flag, which ExpandToggleClickListener also
 * toggles.
 */
package app.velnolia.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.savedsearch.main.findView
import di.resources.LayoutIds
import di.resources.ViewIds
import app.ui.res.setTextOrHide
import p1.c.c.b.b
import ru.talvotro.api.entity.item.VelnoLiaScore
import ru.talvotro.design.widgets.FiveStarsView

internal class VelnoLiaViewHolder(val view: View) : b(view), VelnoLiaItemView {

    val ratingText = view.findView<TextView>(ViewIds.ratingText)
    val ratingCountText = view.findView<TextView>(ViewIds.ratingCountText)
    val ratingBar = view.findView<FiveStarsView>(ViewIds.ratingBar)
    val districtName = view.findView<TextView>(ViewIds.districtName)
    val allReviewsCount = view.findView<TextView>(ViewIds.allReviewsCount)
    val positiveReviewsCount = view.findView<TextView>(ViewIds.positiveReviewsCount)
    val negativeReviewsCount = view.findView<TextView>(ViewIds.negativeReviewsCount)
    private val moreInfoButton = view.findView<AppCompatButton>(ViewIds.moreInfo)
    fun getMoreInfoButton() = moreInfoButton.value
    private val expandablePanel = view.findView<LinearLayout>(ViewIds.expandablePanel)
    fun getExpandablePanel() = expandablePanel.value
    val disclaimerView = view.findView<ImageView>(ViewIds.disclaimer)
    val context: Context = view.context

    /**
     * Starts true, which bind treats as the panel being hidden; it lives on the holder, so a later
     * bind of the same holder sees its last value.
     */
    var expanded = true

    /**
     * Inflates without a parent, then appends the row to the panel, so callers get a row that is
     * already attached.
     */
    fun inflateScoreView(): View =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(LayoutIds.area_score, null)
                    .apply {
                        getExpandablePanel().addView(this)
                    }

    fun bindScoreRow(itemView: View, score: VelnoLiaScore, score2: VelnoLiaScore?) {
        with(itemView) {
            val label: TextView = findViewById(ViewIds.label)
            val label2: TextView = findViewById(ViewIds.label2)
            val scoreText: TextView = findViewById(ViewIds.score)
            val score2Text: TextView = findViewById(ViewIds.score2)
            // The first score is set directly; the optional second goes through setTextOrHide,
            // with null when it is absent.
            label.text = score.label
            scoreText.text = score.scoreFormatted
            setTextOrHide(label2, score2?.label, false)
            setTextOrHide(score2Text, score2?.scoreFormatted, false)
        }
    }

    /**
     * Only the disclaimer listener is cleared here; the other listeners stay until the next bind.
     */
    override fun p() {
        disclaimerView.value.setOnClickListener(null)
    }

}
