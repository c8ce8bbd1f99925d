/*
 * Placeholder row for an empty coupon list; bindEmpty changes nothing in the inflated layout.
 */
package app.discount

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextImageItemBinding

class EmptyCouponViewHolder(
    binding: TextImageItemBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bindEmpty() {
  }

}
