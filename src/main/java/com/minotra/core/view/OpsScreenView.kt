/*
 * Compound LinearLayout that inflates one description text and one action button, then lets
 * callers set their text and a click handler. Only the two-argument constructor exists, so it is
 * built from XML or with a non-null AttributeSet. Inflation runs during construction, so the
 * lateinit views are ready before any setter runs.
 */
package com.minotra.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.core.common.R

class OpsScreenView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var descriptionTextView: TextView
    lateinit var actionButton: Button

    /**
     * Runs before any setter; without it the lateinit fields would throw
     * UninitializedPropertyAccessException.
     */
    init {
        inflateViews(context)
    }

    /**
     * Attaches the layout's children to this view, then caches both child references.
     */
    fun inflateViews(context: Context) {
        val layout = R.layout.ops_screen_view
        LayoutInflater.from(context).inflate(layout, this)
        descriptionTextView = findViewById(R.id.ops_screen_description_text_view)
        actionButton = findViewById(R.id.ops_screen_action_button)
    }

    /**
     * Takes a string resource id; the String overload below sets literal text.
     */
    fun setText(messageResource: Int) {
        descriptionTextView.setText(messageResource)
    }

    fun setText(message: String) {
        descriptionTextView.text = message
    }

    fun setActionButtonText(text: Int) {
        actionButton.setText(text)
    }

    /**
     * Each call replaces the previous handler, since a view keeps only one click listener.
     */
    fun setButtonClickListener(onClickListener: () -> Unit) {
        actionButton.setOnClickListener(ButtonClickListener(onClickListener))
    }

}
