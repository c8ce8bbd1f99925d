/*
 * Shows a list of Offer items as circular avatar rows and diffs updates through
 * CompanyDiffCallback. Each row inflates a CircleAvatarBinding into an ExpandAggregatorViewHolder
 * that shares the adapter's single ImageLoader, and binding passes the Offer at that position to
 * the holder.
 */
package app.aggregators

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.schedule.Offer
import app.ui.binding.CircleAvatarBinding
import image.loader.ImageLoader

class CompanyAdapter(
    private val imageLoader: ImageLoader
) : ListAdapter<Offer, RecyclerView.ViewHolder>(CompanyDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CircleAvatarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExpandAggregatorViewHolder(
            binding = binding,
            imageLoader = imageLoader
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns nothing but
        // ExpandAggregatorViewHolder; any other holder type would throw ClassCastException here.
        val itemView = holder as ExpandAggregatorViewHolder
        val company = getItem(position)
        itemView.bind(company)
    }
}
