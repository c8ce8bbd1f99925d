/*
 * Renders the referral screen's list of ReferralData.Cell items in a RecyclerView. Each cell
 * subclass gets its own row holder, and the constructor's click callbacks are passed into those
 * holders. getItemViewType maps a cell to an integer, onCreateViewHolder maps that integer to a
 * binding and holder, and onBindViewHolder casts the holder back by cell type, so all three must
 * agree. ListAdapter handles list diffing, using the ItemsViewHolder callback.
 */
package app.referral.connect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.res.misc.ItemViewHolder
import app.ui.binding.ImageTextBinding
import app.ui.binding.CardItemBinding
import app.ui.binding.TitleItemBinding
import app.ui.binding.PageTextBinding
import app.ui.binding.SummaryCardBinding
import com.minotra.core.referral.SocialUser
import app.referral.connect.ReferralDiffCallback as ItemsViewHolder

/**
 * The adapter keeps the callbacks for its whole lifetime and hands them to every holder created
 * for the matching view type. activityContext goes to DetailViewHolder and SocialUserViewHolder,
 * while layouts are inflated from the parent's context.
 */
class ReferralAdapter(
    private val activityContext: Context,
    private val termsClicked: () -> Unit,
    private val inviteFriendsWhatsapp: (String) -> Unit,
    private val inviteFriendsMessenger: (String) -> Unit,
    private val inviteFriendsGeneral: (String) -> Unit,
    private val copyInviteCode: (String) -> Unit,
    private val searchIconClicked: () -> Unit,
    private val connectUser: (SocialUser) -> Unit,
    private val disconnectUser: (SocialUser) -> Unit,
    private val addUserToGroup: (SocialUser) -> Unit,
    private val showMore: (ReferralData.Cell.ShowMoreCell, Boolean) -> Unit
) : ListAdapter<ReferralData.Cell, RecyclerView.ViewHolder>(ItemsViewHolder()) {

    /**
     * This expression when over the sealed Cell must stay exhaustive, so a new Cell subclass won't
     * compile until it gets a number here. All five ShowMoreCell subclasses share type 8.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ReferralData.Cell.InviteCell -> 1
        is ReferralData.Cell.InfoCell -> 0
        is ReferralData.Cell.HeaderCell -> 2
        is ReferralData.Cell.SocialUserCell.TypedUserCell -> 7
        is ReferralData.Cell.SocialUserCell.ToggleUserCell -> 6
        is ReferralData.Cell.SocialUserCell.ValueUserCell -> 5
        is ReferralData.Cell.ShowMoreCell -> 8
        is ReferralData.Cell.EmptyCell -> 4
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType and onCreateViewHolder pairing the same number with
        // the same holder; if they drift apart, the cast throws ClassCastException at bind time.
        // EmptyCell binds nothing because its loading row carries no data.
        when (val item = getItem(position)) {
            is ReferralData.Cell.InviteCell -> (holder as DetailViewHolder).bind(item)
            is ReferralData.Cell.InfoCell -> (holder as InviteViewHolder).bind(item)
            is ReferralData.Cell.HeaderCell -> (holder as SearchHeaderViewHolder).bind(item)
            is ReferralData.Cell.SocialUserCell.TypedUserCell -> (holder as SocialUserViewHolder).bind(
                item
            )

            is ReferralData.Cell.SocialUserCell.ToggleUserCell -> (holder as ConnectUserViewHolder).bind(
                item
            )

            is ReferralData.Cell.SocialUserCell.ValueUserCell -> (holder as StandardRowViewHolder).bind(
                item
            )

            is ReferralData.Cell.EmptyCell -> {
                /* no-op */
            }

            is ReferralData.Cell.ShowMoreCell -> (holder as ShowMoreViewHolder).bind(item)
        }
    }

    /**
     * Holders are recycled per view type. Types 5, 6 and the else branch all inflate
     * SummaryCardBinding but must stay distinct, because each needs a different holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // TypedUserCell yields 7, which has no branch of its own, so it falls to else and gets a
        // SocialUserViewHolder with the disconnect and add-to-group callbacks.
        return when (viewType) {
            1 -> {
                val binding = TitleItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DetailViewHolder(binding, activityContext)
            }

            // The names cross here: InfoCell (type 0) gets InviteViewHolder with the terms and
            // four sharing callbacks, while InviteCell (type 1) gets DetailViewHolder.
            0 -> {
                val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InviteViewHolder(
                    binding,
                    termsClicked,
                    inviteFriendsWhatsapp,
                    inviteFriendsMessenger,
                    inviteFriendsGeneral,
                    copyInviteCode
                )
            }

            2 -> {
                val binding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchHeaderViewHolder(binding, searchIconClicked)
            }

            8 -> {
                val binding = PageTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ShowMoreViewHolder(binding, showMore)
            }

            6 -> {
                val binding = SummaryCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Toggle rows get both connect and disconnect callbacks, while type 5 value rows
                // get only connectUser.
                ConnectUserViewHolder(binding, connectUser, disconnectUser)
            }

            5 -> {
                val binding = SummaryCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StandardRowViewHolder(binding, connectUser)
            }

            4 -> {
                // EmptyCell shows the loading layout in a generic ItemViewHolder, which
                // onBindViewHolder never touches.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.loading, parent, false)
                ItemViewHolder(view)
            }

            else -> {
                val binding = SummaryCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SocialUserViewHolder(
                    binding, activityContext, disconnectUser, addUserToGroup
                )
            }
        }
    }
}
