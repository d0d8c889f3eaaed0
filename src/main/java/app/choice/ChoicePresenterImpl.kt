/*
 * Fills a choice row from a ChoiceItem and wires its click to clicks. The row must be a
 * ChoiceViewHolder, or the cast throws.
 */
package app.choice

import kotlin.reflect.KClass

class ChoicePresenterImpl(
    private val clicks: p1.c.a.a0.v0.a<KClass<*>>,
    private val type: KClass<*>
) : ChoicePresenter {
    override fun a(view: ChoiceView, item: ChoiceItem, position: Int) {
        val holder = view as ChoiceViewHolder
        holder.titleView.text = holder.view.resources.getString(item.titleResId)
        holder.choiceView.setText(item.value)

        // A null hintValue leaves the current hint untouched.
        item.hintValue?.let {
            holder.choiceView.setHint(it)
        }

        holder.choiceView.setOnClickListener(ChoiceViewHolder.ChoiceClickListener {
            // Sends the constructor's type, not the item, so every row bound here reports the same
            // KClass.
            clicks.a(type)
        })

        // Drops both listeners once the view is unbound
        holder.clickAction = {
            holder.bindClickListener(null)
            holder.clickAction = null
        }
    }
}
