/*
 * Inflates the header row layout and exposes its text view so a RecyclerView adapter can set the
 * header title.
 */
package app.ui.header

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R

/**
 * Passes attachToRoot as false because RecyclerView attaches the row itself.
 */
class HeaderViewHolder(
    context: Context,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(context).inflate(R.layout.item_header, parent, false)
) {
    val headerText: TextView = itemView.findViewById(R.id.headerTextView)
    fun setHeaderText(text: String) {
        headerText.text = text
    }
}
