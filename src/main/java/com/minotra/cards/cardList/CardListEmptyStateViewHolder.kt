/*
 * Empty-state view for the card list. On construction it inflates its own layout into itself and
 * binds the text view that messageView exposes.
 */
package com.minotra.cards.cardList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.modules.cards.R

class CardListEmptyStateViewHolder(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Set only by inflateAndBindViews. Reading it, or messageView, before then throws because the
     * property is lateinit.
     */
    lateinit var descriptionTextView: TextView

    /**
     * The same text view, under the name the card list screen uses.
     */
    val messageView: TextView
        get() = descriptionTextView

    init {
        inflateAndBindViews(context)
    }

    fun inflateAndBindViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_card_list_empty_state, this)
        // This must come after inflate, because emptyTextView only exists in this view's hierarchy
        // once the layout is attached.
        descriptionTextView = findViewById(R.id.emptyTextView)
    }

}
