/*
 * Empty-state view for brand history that inflates its fixed layout into itself on construction.
 * Its only constructor requires a non-null AttributeSet, which matches inflation from XML.
 */
package com.minotra.dalvito

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.modules.dalvito.R

class HistoryEmptyStateViewHolder(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    init {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_brand_history_empty, this)
    }

}
