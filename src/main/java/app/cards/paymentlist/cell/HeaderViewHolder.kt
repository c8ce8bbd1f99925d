/*
 * Inflates the header cell layout into a RecyclerView row and writes a section title into its text
 * view, which is looked up once when the holder is built.
 */
package app.cards.paymentlist.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cards.ids.CardLayouts
import app.cards.ids.CardViewIds

/**
 * The row is inflated with attachToRoot false because RecyclerView attaches it to the parent
 * itself.
 */
class HeaderViewHolder(context: Context, parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(CardLayouts.headerCell, parent, false)) {

    private val headerTextView: TextView = itemView.findViewById(CardViewIds.headerTextView)

    fun setHeaderText(text: String) {
        headerTextView.text = text
    }
}
