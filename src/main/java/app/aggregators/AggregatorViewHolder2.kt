/*
 * Binds an expandable aggregator row with one CompanyAdapter per holder, attached once in init to
 * a four-span grid and reused across binds. Each bind fills the title with the aggregator name
 * through a formatted string, joins the company names into one text line, and submits the same
 * companies to the grid. A tap on the row passes the aggregator to the callback.
 */
package app.aggregators

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aggregators.AggregatorsData.Cell
import app.cart.model.Venue
import app.res.ids.StringResources2
import app.ui.binding.RecyclerPanelBinding
import image.loader.ImageLoader

class AggregatorViewHolder2(private val binding: RecyclerPanelBinding, private val onAggregatorSelected: (Venue) -> Unit, imageLoader: ImageLoader) : RecyclerView.ViewHolder(binding.root) {
    private val adapter = CompanyAdapter(imageLoader)

    init {
        binding.expandAggregatorRecyclerView.apply {
            layoutManager = GridLayoutManager(binding.root.context, 4)
            adapter = this@AggregatorViewHolder2.adapter
        }
    }

    fun bind(cell: Cell.ExpandAggregatorCell) {
        binding.root.setOnClickListener { onAggregatorSelected(cell.aggregator) }
        binding.expandAggregatorTitleTextView.text = itemView.context.getString(StringResources2.s_agregador_pelo_agregador, cell.aggregator.name)
        // joinToString uses its default ", " separator, and a null company name adds an empty
        // entry.
        binding.expandAggregatorTextView.text = cell.simpleCompanies.joinToString { it.name.orEmpty() }
        adapter.submitList(cell.simpleCompanies)
    }
}
