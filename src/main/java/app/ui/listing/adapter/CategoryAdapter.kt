/*
 * Shows a fixed list of categories as title rows, and each row passes a tap to onClickAction with
 * its category. The list is kept as given and the adapter has no way to replace it, so it uses a
 * plain Adapter with no diffing. The cast in onBindViewHolder holds because onCreateViewHolder
 * only ever creates CategoryViewHolder.
 */
package app.ui.listing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleBinding
import com.minotra.core.product.Category

internal class CategoryAdapter(
    activityContext: Context,
    private val categories: List<Category>,
    private val onClickAction: (category: Category) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context = activityContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TitleBinding.inflate(LayoutInflater.from(context), parent, false)
        return CategoryViewHolder(binding, onClickAction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bind(categories[position])
    }

    override fun getItemCount(): Int {
        return categories.size
    }

}
