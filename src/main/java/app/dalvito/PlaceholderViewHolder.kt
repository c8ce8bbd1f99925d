package app.dalvito

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder for a static row without bound data.
 */
class PlaceholderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(LayoutIds.historyPlaceholder, parent, false)
)
