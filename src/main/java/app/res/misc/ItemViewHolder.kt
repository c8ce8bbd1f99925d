/*
 * A bare RecyclerView holder that only wraps an item view and keeps no state.
 */
package app.res.misc

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
