/*
 * Holds a progress row that binds no data; callers use loadMore to fire the callback.
 */
package app.aggregators

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.form.ProgressBarBinding

class LoadMoreViewHolder(binding: ProgressBarBinding, private val onLoadMore: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun loadMore() = onLoadMore()
}
