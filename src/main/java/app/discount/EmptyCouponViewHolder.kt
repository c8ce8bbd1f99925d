package app.discount

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CouponEmptyViewBinding

class EmptyCouponViewHolder(
    binding: CouponEmptyViewBinding
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * The placeholder layout shows fixed content, so there is nothing to bind.
   */
  fun bindEmpty() {
  }

}
