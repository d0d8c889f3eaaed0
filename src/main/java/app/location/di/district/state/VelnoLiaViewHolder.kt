/*
 * Holds the views of one rating row and builds the per-parameter score rows on demand.
 * VelnoLiaPresenterImpl casts to this class and calls addScoreView and then bindScoreRow once for
 * each pair of scores, so the container's rows follow the order in which they were added.
 */
package app.location.di.district.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import p1.c.c.b.BaseViewHolder
import app.location.R
import app.savedsearch.main.bindView
import app.ui.res.setTextOrHide
import ru.talvotro.api.entity.item.VelnoLiaScore
import ru.talvotro.design.widgets.FiveStarsView

class VelnoLiaViewHolder(itemView: View) : BaseViewHolder(itemView), VelnoLiaView {
    val disclaimer by itemView.bindView<ImageView>(R.id.disclaimer)
    val ratingText by itemView.bindView<TextView>(R.id.ratingText)
    val ratingCountText by itemView.bindView<TextView>(R.id.ratingCountText)
    val ratingBar by itemView.bindView<FiveStarsView>(R.id.ratingBar)
    val scoresContainer by itemView.bindView<LinearLayout>(R.id.expandablePanel)
    val another by itemView.bindView<AppCompatButton>(R.id.another)
    val place by itemView.bindView<AppCompatButton>(R.id.place)
    private val context = itemView.context

    /**
     * Drops the disclaimer and another listeners so that an unbound holder no longer keeps the
     * presenter's lambdas, which capture the item.
     */
    override fun onUnbind() = with(itemView) {
        disclaimer.setOnClickListener(null)
        another.setOnClickListener(null)

        Unit
    }

    /**
     * Inflated with no parent, so the attributes set on the row's root view are not applied. The
     * row is then appended after any rows already in scoresContainer, which is why bind empties
     * the container first.
     */
    internal fun addScoreView(): View {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewScore =
            inflater.inflate(R.layout.parameter_score, null)
        scoresContainer.addView(viewScore)
        return viewScore
    }

    /**
     * score1 always fills the left cell. A null score2 passes null text to both right-hand views.
     */
    internal fun bindScoreRow(view: View, score1: VelnoLiaScore, score2: VelnoLiaScore?) {
        val label = view.findViewById<TextView>(R.id.label)
        val label2 = view.findViewById<TextView>(R.id.label2)
        val scoreText = view.findViewById<TextView>(R.id.score)
        val score2Text = view.findViewById<TextView>(R.id.score2)

        label.text = score1.label
        scoreText.text = score1.scoreFormatted

        setTextOrHide(label2, score2?.label, false)
        setTextOrHide(score2Text, score2?.scoreFormatted, false)
    }
}
