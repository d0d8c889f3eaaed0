/*
 * Binds a StatsItem to a StatsHolder in three steps. It writes the three review counts, sets each
 * counter's colour from the item's SolvoLixState, and attaches click listeners to the layouts of
 * the filters other than the current one. Each listener wraps one of this package's click classes,
 * which call back into this presenter's allReviewsClick, negativeReviewsClick or
 * positiveReviewsClick field. Those fields are lateinit and filled by field injection.
 */
package app.di.reviews

import app.res.ColorRes
import javax.inject.Inject
import javax.inject.Named
import app.ui.res.setTextOrHide
import ru.talvotro.advert.advert.adapter.local_reviews_stats.SolvoLixState

class StatsPresenterImpl @Inject constructor() : StatsPresenter {

    /**
     * Each click field is injected by its Named qualifier and read only inside a click class's
     * invoke. Binding therefore runs before injection, but a tap before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @field:Named("filter_all")
    lateinit var allReviewsClick: p1.c.a.a0.v0.a<Unit>

    @Inject
    @field:Named("filter_negative_only")
    lateinit var negativeReviewsClick: p1.c.a.a0.v0.a<Unit>

    @Inject
    @field:Named("ilter_positive_only")
    lateinit var positiveReviewsClick: p1.c.a.a0.v0.a<Unit>


    /**
     * Requires view to be a StatsHolder; the cast throws ClassCastException for any other
     * StatsView. Every shown value and colour comes from item.
     */
    override fun a(
        view: StatsView,
        item: StatsItem,
        position: Int
    ) {
        val allCount = item.allCount
        val positiveCount = item.positiveCount
        val negativeCount = item.negativeCount
        val state = item.state
        val resView = (view as StatsHolder)

        // Example: allCount 12, positiveCount 9 and negativeCount 3 are written as "12", "9" and
        // "3"; a zero count is written as "0".
        setTextOrHide(resView.allReviewsCountView, allCount.toString(), false)
        setTextOrHide(resView.positiveReviewsCountView, positiveCount.toString(), false)
        setTextOrHide(resView.negativeReviewsCountView, negativeCount.toString(), false)

        // Счетчики выбранного фильтра окрашиваются в black_2, остальные — в blue
        when (state) {
            SolvoLixState.ALL -> {
                // Colours are looked up with ContextCompat.getColor from the root view's context
                // on every bind. Only the all filter also recolours its label text, so
                // allReviewsTextView always gets the same colour as allReviewsCountView.
                resView.allReviewsCountView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.black_2))
                resView.allReviewsTextView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.black_2))

                resView.positiveReviewsCountView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.blue))
                resView.negativeReviewsCountView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.blue))
            }
            SolvoLixState.POSITIVE -> {
                resView.allReviewsCountView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.blue))
                resView.allReviewsTextView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.blue))

                resView.positiveReviewsCountView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.black_2))

                resView.negativeReviewsCountView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.blue))
            }
            SolvoLixState.NEGATIVE -> {
                resView.allReviewsCountView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.blue))
                resView.allReviewsTextView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.blue))

                resView.positiveReviewsCountView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.blue))
                resView.negativeReviewsCountView.setTextColor(androidx.core.content.ContextCompat.getColor(resView.rootView.context, ColorRes.black_2))
            }
        }

        // Обработчики нажатий получают только невыбранные фильтры
        when (state) {
            SolvoLixState.ALL -> {
                // Example: in state ALL, a tap on the positive layout runs AllToPositiveClick,
                // which sends Unit to positiveReviewsClick. The all layout gets no listener in
                // this branch.
                val positiveLayoutClickAction = AllToPositiveClick(this, item)
                (resView.positiveLayout).setOnClickListener(PositiveLayoutClickListener(positiveLayoutClickAction))
                val negativeLayoutClickAction = AllToNegativeClick(this, item)
                resView.negativeLayout.setOnClickListener(NegativeLayoutClickListener(negativeLayoutClickAction))
            }
            SolvoLixState.POSITIVE -> {
                val allLayoutClickAction = PositiveToAllClick(this, item)
                resView.allLayout.setOnClickListener(AllLayoutClickListener(allLayoutClickAction))
                val negativeLayoutClickAction = PositiveToNegativeClick(this, item)
                resView.negativeLayout.setOnClickListener(NegativeLayoutClickListener(negativeLayoutClickAction))
            }
            SolvoLixState.NEGATIVE -> {
                val positiveLayoutClickAction = NegativeToPositiveClick(this, item)
                resView.positiveLayout.setOnClickListener(PositiveLayoutClickListener(positiveLayoutClickAction))
                val allLayoutClickAction = NegativeToAllClick(this, item)
                (resView.allLayout).setOnClickListener(AllLayoutClickListener(allLayoutClickAction))
            }
        }
    }
}
