/*
 * Feeds a RecyclerView from a list of DiffableCell items: each cell class maps to a view type
 * number, that number picks the layout and holder to build, and binding matches the cell class
 * again to cast the holder back. Callbacks go to holders when they are created, so a recycled
 * holder keeps them. Diffing is handed to CellDiffCallback.
 */
package app.referral.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.providers2.NotificationData
import app.res.ids.LayoutIds
import app.res.misc.ItemViewHolder
import app.ui.binding.ImageGridBinding
import app.ui.binding.RecyclerBinding
import app.ui.binding.StatusBinding as OrderEmptySimpleRowBinding
import app.ui.binding.ProfileHeaderBinding
import app.ui.binding.ButtonItemBinding2
import app.ui.binding.TwoTextBinding
import com.minotra.core.company.Company
import com.minotra.core.referral.SocialUser
import image.loader.ImageLoader
import app.referral.share.SeparatorViewHolder as StatusViewHolder
import app.referral.share.EmptySimpleOrderCell as EmptyOrderCell
import app.referral.share.ShareCell as ShareButtonCell
import app.referral.share.AcceptAllFilter as ProxyState

/**
 * Each callback is passed on to the holder that needs it; imageLoader reaches only
 * OrderViewHolder, and context reaches OrderViewHolder and SuggestedUsersViewHolder.
 */
internal class CellAdapter(
        private val context: Context,
        private val imageLoader: ImageLoader,
        private val openCompany: (Company) -> Unit,
        private val seeMoreAction: (NotificationData) -> Unit,
        private val rateAction: (NotificationData) -> Unit,
        private val inviteUsers: () -> Unit,
        private val inviteUser: (SocialUser) -> Unit,
        private val editGroupAction: (GroupHeaderCell) -> Unit,
        private val shareAction: (BottomData.ShareData) -> Unit
) : ListAdapter<DiffableCell, RecyclerView.ViewHolder>(CellDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // This when has no else, so it compiles only while it covers every DiffableCell subclass;
        // a new cell class forces a new number here, which onCreateViewHolder must then handle
        // too.
        return when (val item = getItem(position)) {
            is SimpleOrderCell -> 0
            is EmptyOrderCell -> 1
            is GroupHeaderCell -> 2
            is InviteUsersCell -> 3
            is SuggestedSocialUsersCell -> 4
            is PlaceholderCell -> 5
            is ProxyState -> 6
            is ShareButtonCell -> 7
            is SpacerCell -> 8
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes onCreateViewHolder built the holder for this cell's number; if the
        // numbers in the two methods drift apart, the cast throws ClassCastException.
        when (val item = getItem(position)) {
            is EmptyOrderCell -> (holder as StatusViewHolder).bind(item)
            is SimpleOrderCell -> (holder as OrderViewHolder).bind(item)
            is GroupHeaderCell -> (holder as GroupHeaderViewHolder).bind(item)
            is InviteUsersCell -> (holder as InviteUsersViewHolder).bindClick()
            is SuggestedSocialUsersCell -> (holder as SuggestedUsersViewHolder).bind(item)
            is PlaceholderCell -> Unit
            is ProxyState -> Unit
            is ShareButtonCell -> (holder as ShareViewHolder).bind(item)
            is SpacerCell -> Unit
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // attachToParent is false because RecyclerView attaches item views itself.
                val binding = OrderEmptySimpleRowBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                StatusViewHolder(binding)
            }
            2 -> {
                val binding = ImageGridBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                GroupHeaderViewHolder(binding, editGroupAction)
            }
            3 -> {
                val binding = TwoTextBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                InviteUsersViewHolder(binding, inviteUsers)
            }
            4 -> {
                val binding = RecyclerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                // context is needed for the nested list's horizontal layout manager.
                SuggestedUsersViewHolder(binding, context, inviteUser)
            }
            // Types 5, 6 and 8 inflate fixed layouts into a plain ItemViewHolder, matching the
            // cells that onBindViewHolder leaves unbound.
            5 -> ItemViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.loading, parent, false)
            )
            6 -> ItemViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.common, parent, false)
            )
            7 -> {
                val binding = ButtonItemBinding2.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                ShareViewHolder(binding, shareAction)
            }
            8 -> {
                ItemViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(LayoutIds.spacer, parent, false)
                )
            }
            else -> {
                // View type 0, returned for SimpleOrderCell, has no branch of its own and lands
                // here, as would any unlisted number, so it yields an OrderViewHolder.
                val binding = ProfileHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                OrderViewHolder(
                        binding, context, openCompany, seeMoreAction, rateAction, imageLoader
                )
            }
        }
    }
}
