/*
 * Drives a RecyclerView from a list of Cell values: each cell subtype maps to a view type number,
 * onCreateViewHolder builds the matching holder for that number, and onBindViewHolder hands the
 * cell to it. The click and input callbacks given to the constructor are passed to the holders
 * when they are created, so the holders call them directly. The adapter also answers sticky header
 * queries: aggregator cells (type 0) are headers, and each company cell (type 1) belongs to the
 * nearest aggregator cell above it. The type numbers in getItemViewType, onCreateViewHolder and
 * the header methods must stay in step.
 */
package app.aggregators

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.aggregators.AggregatorsData.Cell
import app.aggregators.AggregatorsData.Cell.*
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData.SelectPlaceType
import app.places.results.company.CompanyViewHolder
import app.cart.model.Venue
import app.mgm.MgmViewHolder
import app.res.ids.LayoutIds
import app.res.misc.ItemViewHolder
import app.ui.binding.ProductCardBinding
import app.ui.binding.BadgeBinding
import app.ui.binding.ImageOnlyBinding
import app.ui.binding.DetailBinding2
import app.ui.binding.ImageButtonRowBinding
import app.ui.binding.RecyclerPanelBinding
import app.ui.binding.ProfileHeaderBinding2
import app.ui.binding.ProfileItemBinding
import app.ui.binding.FormFieldsBinding
import app.ui.binding.ConfirmPanelBinding
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.form.ProgressBarBinding
import app.ui.header.StickyHeaderDecoration
import image.loader.ImageLoader

/**
 * imageLoader is shared by the holders that show images and by bindHeader for the sticky header
 * logo.
 */
class PlaceListAdapter(
    val imageLoader: ImageLoader,
    private val onAggregatorSelected: (Venue) -> Unit,
    private val onCompanySelected: (CompanyCell) -> Unit,
    private val onSuggestCompanySelected: () -> Unit,
    private val onChangeLocationSelected: () -> Unit,
    private val onCurrentLocationClicked: () -> Unit,
    private val onPlaceSelectClicked: () -> Unit,
    private val onTextEntered: (SelectPlaceType, String) -> Unit,
    private val onPlaceConfirmClicked: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val mgmAction: () -> Unit
) :
    ListAdapter<Cell, RecyclerView.ViewHolder>(PlaceItemDiffCallback()),
    StickyHeaderDecoration.HeaderCallbacks {

    /**
     * The range check comes first so that getItem is never called with an out-of-range value such
     * as NO_POSITION (-1).
     */
    override fun isHeaderPosition(position: Int): Boolean {
        return position in 0 until itemCount && getItemViewType(position) == 0
    }

    /**
     * Every header uses the same layout whatever the position, and bindHeader fills it for the
     * aggregator at that position.
     */
    override fun getHeaderLayoutId(position: Int): Int {
        return LayoutIds.aggregatorHeaderView
    }

    override fun bindHeader(header: View, position: Int) {
        // A valid position binds the aggregator's name and logo into the header view; NO_POSITION
        // instead collapses the header to zero height.
        if (position != RecyclerView.NO_POSITION) {
            val cell = getItem(position)
            // Only aggregator cells are bound, because getHeaderPositionFor returns either an
            // aggregator position or NO_POSITION.
            if (cell is AggregatorCell) {
                val binding = BadgeBinding.bind(header)
                binding.aggregatorNameTextView.text = cell.aggregator.name
                binding.aggregatorNameTextView.visibility = View.VISIBLE
                // The name shows until the logo is ready; INVISIBLE rather than GONE keeps both
                // views' space in the layout, so swapping them does not shift the header.
                binding.aggregatorLogoImageView.visibility = View.INVISIBLE
                // The first callback hides the name and reveals the logo, and the second puts the
                // name back and hides the logo again.
                imageLoader.loadWithCallbacks(cell.logoImageUrl, binding.aggregatorLogoImageView, {
                    binding.aggregatorNameTextView.visibility = View.INVISIBLE
                    binding.aggregatorLogoImageView.visibility = View.VISIBLE
                }, {
                    binding.aggregatorNameTextView.visibility = View.VISIBLE
                    binding.aggregatorLogoImageView.visibility = View.INVISIBLE

                })
            }
        } else {
            header.layoutParams.height = 0
        }
    }

    /**
     * Example: with cells [Aggregator, Company, Company, Expand], positions 0, 1 and 2 give 0,
     * position 3 gives NO_POSITION, and a company with no aggregator above it also gives
     * NO_POSITION. The scan walks down from the position itself, so its cost grows with the
     * distance to the header.
     */
    override fun getHeaderPositionFor(position: Int): Int {
        return if (position in 0 until itemCount) {
            if (getItemViewType(position) == 0) {
                position
            } else if (getItemViewType(position) == 1) {
                (position downTo 0).firstNotNullOfOrNull { if (isHeaderPosition(it)) it else null }
                    ?: RecyclerView.NO_POSITION
            } else {
                RecyclerView.NO_POSITION
            }
        } else {
            RecyclerView.NO_POSITION
        }
    }

    /**
     * The when has no else, so it compiles only while it covers every Cell subtype. Adding a
     * subtype therefore forces a new number here and a matching branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is AggregatorCell -> 0
            is CompanyCell -> 1
            is ExpandAggregatorCell -> 2
            is GpsLocationCell -> 3
            is SelectPlaceCell -> 4
            is FillerCell -> 5
            is EmptyCell -> 6
            is LoadErrorCell -> 7
            is MgmCell -> 8
            is NotificationCell -> 9
            is AggregatorDividerCell -> 10
            is HelpCell -> 11
        }
    }

    /**
     * Each cast assumes the holder was built by onCreateViewHolder for this position's view type,
     * and a mismatch throws ClassCastException. Filler and divider cells need no binding. Binding
     * an EmptyCell calls its holder's loadMore, and that holder was created with onLoadMore.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is AggregatorCell -> (holder as AggregatorViewHolder).bind(item)
            is CompanyCell -> (holder as CompanyViewHolder).bindCompany(item)
            is ExpandAggregatorCell -> (holder as AggregatorViewHolder2).bind(item)
            is GpsLocationCell -> (holder as CurrentLocationViewHolder).bind(item)
            is SelectPlaceCell -> (holder as PlaceSelectViewHolder).bindPlaceInput(item.selectPlaceInput)
            is FillerCell -> Unit
            is EmptyCell -> (holder as LoadMoreViewHolder).loadMore()
            is LoadErrorCell -> (holder as ErrorViewHolder).bind(item)
            is MgmCell -> (holder as MgmViewHolder).bind(item.text, item.showBadge)
            is NotificationCell -> (holder as NotificationViewHolder).bind(item)
            is AggregatorDividerCell -> Unit
            is HelpCell -> (holder as SuggestCompanyViewHolder).bindClickListeners()
        }
    }

    /**
     * Each branch inflates without attaching to parent, because RecyclerView attaches the view
     * itself. onLoadMore goes to both the loading holder (6) and the error holder (7).
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AggregatorViewHolder(binding, onAggregatorSelected, imageLoader)
            }
            1 -> {
                val binding = DetailBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                CompanyViewHolder(binding, onCompanySelected, imageLoader)
            }
            2 -> {
                val binding = RecyclerPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AggregatorViewHolder2(binding, onAggregatorSelected, imageLoader)
            }
            3 -> {
                val binding = ProfileHeaderBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CurrentLocationViewHolder(binding, onCurrentLocationClicked)
            }
            4 -> {
                val binding =
                    FormFieldsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlaceSelectViewHolder(binding, onPlaceSelectClicked, onTextEntered, onPlaceConfirmClicked)
            }
            // The filler gets a plain inflated layout without a binding, since it shows no data.
            5 -> ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.dividerBig, parent, false)
            )
            6 -> {
                val binding = ProgressBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadMoreViewHolder(binding, onLoadMore)
            }
            7 -> {
                val binding = ImageButtonRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ErrorViewHolder(binding, onLoadMore)
            }
            8 -> {
                val binding = ProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MgmViewHolder(binding, mgmAction)
            }
            9 -> {
                val binding = PlayerControlsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NotificationViewHolder(binding, onChangeLocationSelected)
            }
            10 -> {
                val binding = ImageOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The divider holder receives only its binding and no callbacks.
                PlaceholderViewHolder(binding)
            }

            else -> {
                // The else branch serves type 11 (HelpCell) and any other number.
                val binding = ConfirmPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SuggestCompanyViewHolder(binding, onSuggestCompanySelected)
            }
        }
    }
}
