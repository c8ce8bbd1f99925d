/*
 * Shows coupon rows or a single placeholder row in a RecyclerView from a list of CouponItem.
 * getItemViewType turns each item's subclass into a view type, onCreateViewHolder inflates the
 * matching layout for that type, and onBindViewHolder casts the holder back by the item's
 * subclass. New lists given to submitList are diffed with CouponDiffCallback.
 */
package app.discount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextImageItemBinding
import app.ui.binding.ThreeTextBinding

class CouponAdapter : ListAdapter<CouponItem, RecyclerView.ViewHolder>(CouponDiffCallback()) {

    // View types: 0 = empty list placeholder, 1 = coupon
    override fun getItemViewType(position: Int): Int {
        // The when covers both sealed subclasses, so a new CouponItem subclass will not compile
        // here until it gets a view type.
        return when (getItem(position)) {
            is CouponItem.Empty -> 0
            is CouponItem.CouponCell -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold only while getItemViewType and onCreateViewHolder pair the same
        // subclass with the same holder; changing one mapping alone throws ClassCastException.
        when (val item = getItem(position)) {
            is CouponItem.Empty -> (holder as EmptyCouponViewHolder).bindEmpty()
            is CouponItem.CouponCell -> (holder as CouponViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = TextImageItemBinding.inflate(LayoutInflater.from(parent.context)
                    , parent
                    , false)
                EmptyCouponViewHolder(binding)
            }
            1 -> {
                val binding = ThreeTextBinding.inflate(LayoutInflater.from(parent.context)
                    , parent
                    , false)
                CouponViewHolder(binding)
            }
            else -> throw IllegalArgumentException("unexpected ViewType: $viewType")
        }
    }

}
