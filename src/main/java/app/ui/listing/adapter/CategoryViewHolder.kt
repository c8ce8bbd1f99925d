/*
 * Binds one category title and sets a new click listener on each bind, so a recycled row reports
 * the category it now shows.
 */
package app.ui.listing.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleBinding
import com.minotra.core.product.Category

internal class CategoryViewHolder(private val binding: TitleBinding, private val onClickAction: (category: Category) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    fun bind(category: Category) {
        binding.categoryTextView.text = category.name()
        binding.root.setOnClickListener {
            onClickAction(category)
        }
    }

}
