/*
 * Drives a RecyclerView feedback form whose rows come from one of two fixed section lists, chosen
 * by compactScreen: eight sections normally and three in compact mode. Each position maps to a
 * view type, the view type picks a holder class, and onBindViewHolder sends each holder to a
 * matching bind method. The bind methods attach listeners that write the user's answers into the
 * shared feedbackHolder, and nested FeedbackAdapter2 lists report per-item ratings back through
 * onItemRated. Once the order rating and every item rating exist, checkReadyToSend enables the
 * send row and notifies the callback, and buildFeedback turns feedbackHolder into a NewFeedback.
 */
package app.feedback.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feedback.presenter.FeedbackStep
import app.form.FormCondition
import app.form.FormDefinition
import app.form.FormItem
import com.google.android.material.textfield.TextInputEditText
import com.minotra.core.feedback.NewFeedback
import com.minotra.sdk.view.CustomNpsRatingBar
import com.minotra.sdk.view.CustomRatingBar
import feedback.holder.FeedbackCommentHolder
import feedback.holder.FeedbackOrderHolder as FeedbackCompanyHolder
import feedback.holder.FeedbackDeliveryHolder
import feedback.holder.FeedbackDividerHolder
import feedback.holder.FeedbackNestedListHolder
import feedback.holder.FeedbackNpsHolder
import feedback.holder.FeedbackRatingHolder
import feedback.holder.FeedbackSendHolder
import feedback.model.FeedbackBuilder
import feedback.model.FeedbackHelper
import image.loader.ImageLoader
import java.util.WeakHashMap

/**
 * Outer adapter for the feedback screen, and also the RatingListener that receives item ratings
 * from nested FeedbackAdapter2 lists. compactScreen and buttonIsEnabled are vars because
 * setExpanded and checkReadyToSend change them after construction.
 */
@Suppress("PrivatePropertyName")
class FeedbackAdapter(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private var compactScreen: Boolean,
    private var buttonIsEnabled: Boolean,
    private val npsEnabled: Boolean,
    private val dateString: String?,
    private val sections: List<FormDefinition>,
    private val callback: FeedbackCallback
) : RecyclerView.Adapter<FeedbackAdapter.HolderBase>(), FeedbackAdapter2.RatingListener {
    /**
     * The one mutable store of answers: listeners set at bind time write into it, setupRecycler
     * passes it to each nested FeedbackAdapter2, and buildFeedback reads it.
     */
    val feedbackHolder = FeedbackItemHolder()
    /**
     * Set by onCreateViewHolder and read by setupRecycler, so setupRecycler must not run before
     * the first holder is created, or the lateinit access throws.
     */
    private lateinit var parentViewGroup: ViewGroup

    /**
     * Toggled by setEditable; true gives the header button its enabled style and switches the
     * comment row to the not-delivered layout.
     */
    private var startRatingFlow = false
    /**
     * Set only in checkAllRated, once every nested item has a rating; it is one of the two
     * conditions for checkReadyToSend.
     */
    private var nextNpsQuestion = false
    /**
     * Set when the order rating bar reports a score; it is the other condition for
     * checkReadyToSend.
     */
    private var isOrderRated = false
    /**
     * Recomputed by updateTextLength on each edit of the not-delivered comment; true at 50 or more
     * characters.
     */
    private var isLongRating = false
    /**
     * Holds the distinct item positions rated at least once; its size is compared with the item
     * count to decide when all items are rated.
     */
    private val isNpsDone = ArrayList<Int>()
    /**
     * Remembers the watcher last attached to each input so that a later bind can detach it; weak
     * keys let discarded views drop out of the map.
     */
    private val commentWatchers = WeakHashMap<TextView, TextWatcher>()

    /**
     * Rows are rebound as they scroll, and a TextView keeps every watcher added to it. The
     * previous watcher from this map is therefore removed first; without that, each bind would
     * stack another watcher on the same input.
     */
    private fun replaceWatcher(input: TextView, watcher: TextWatcher) {
        commentWatchers.remove(input)?.let { input.removeTextChangedListener(it) }
        input.addTextChangedListener(watcher)
        commentWatchers[input] = watcher
    }

    fun setEditable(status: Boolean) {
        startRatingFlow = status
        // A full refresh is needed because the flag affects both the header row and the comment
        // row.
        notifyDataSetChanged()
    }

    /**
     * Sets the same flag as the constructor's compactScreen.
     */
    fun setExpanded(expanded: Boolean) {
        // Passing true selects the three-entry compact list, which changes the item count and the
        // section at every position; hence the full data-set refresh.
        compactScreen = expanded
        notifyDataSetChanged()
    }

    /**
     * Uses equality, not at-least: with size 3, the third distinct position makes isNpsDone.size 3
     * and triggers the check, while earlier calls do nothing.
     */
    fun checkAllRated(size: Int) {
        if (size == isNpsDone.size) {
            nextNpsQuestion = true
            checkReadyToSend()
        }
    }

    // Enables the send button once the order is rated and every item has been rated
    fun checkReadyToSend() {
        // Both flags must be set, in either order; whichever of bindRating or checkAllRated sets
        // the second one fires this. Position 7 is the send row in the complete list, and it is
        // refreshed so that bindSendButton sees buttonIsEnabled.
        if (isOrderRated && nextNpsQuestion) {
            buttonIsEnabled = true
            callback.onReadyToSend()
            notifyItemChanged(7)
        }
    }

    /**
     * A position is added only once, so rating the same item again never counts twice. For
     * example, with size 2, calls for positions 0, 0 and 1 meet checkAllRated's condition only on
     * the last call.
     */
    override fun onItemRated(position: Int, size: Int) {
        if (isNpsDone.isEmpty()) {
            isNpsDone.add(position)
            checkAllRated(size)
        } else {
            if (!isNpsDone.contains(position)) {
                isNpsDone.add(position)
                checkAllRated(size)
            }
        }
    }

    /**
     * Returns 3 in compact mode and 8 otherwise, matching the list that getSection indexes.
     */
    override fun getItemCount(): Int {
        return if (compactScreen) {
            COMPACT_FEEDBACK_SECTION_LIST.size
        } else {
            COMPLETE_FEEDBACK_SECTION_LIST.size
        }
    }

    /**
     * In the complete list the view type equals the position (0 to 7); in compact mode, positions
     * 0, 1 and 2 give types 0, 1 and 5.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getSection(position).sectionType) {
            FeedbackStep.HEADER -> 0
            FeedbackStep.COMPANY_DETAIL -> 1
            FeedbackStep.HEADER_ITEMS -> 2
            FeedbackStep.ITEMS -> 3
            FeedbackStep.FEEDBACK_DELIVERY -> 4
            FeedbackStep.FEEDBACK_COMMENTS -> 5
            FeedbackStep.FEEDBACK_NPS -> 6
            FeedbackStep.FEEDBACK_SEND -> 7
        }
    }

    /**
     * Expects the input's text to be non-null, since the !! throws otherwise. For example, 49
     * characters leaves isLongRating false and 50 sets it true.
     */
    fun updateTextLength(
        commentInput: TextInputEditText
    ) {
        isLongRating = commentInput.text!!.length >= 50
    }

    /**
     * The positive path sends the stored rating, comment, NPS value, delivery choice and item
     * ratings. The negative path first sets rating to 1, NPS to 0 and every item rating to 0 on
     * feedbackHolder itself; tempFeedbackHolder is the same object, not a copy, so those values
     * remain after the call.
     */
    @Suppress("LocalVariableName")
    fun buildFeedback(isPositive: Boolean): NewFeedback {
        val builder = FeedbackBuilder()
        val tempFeedbackHolder = feedbackHolder

        if (isPositive) {
            builder.setRating(
                tempFeedbackHolder.feedbackOrderHolder.rating,
                tempFeedbackHolder.feedbackOrderHolder.textComment,
                tempFeedbackHolder.feedbackOrderHolder.npsValue
            )
            builder.setPoints(tempFeedbackHolder.delivery)
            for (item in tempFeedbackHolder.items) {
                // Each source reads ratingProduct through a getter, so the builder sees the value
                // at the moment it reads count.
                builder.addRating(item.id, ProductRatingSource(item))
            }
        } else {
            tempFeedbackHolder.feedbackOrderHolder.rating = 1
            tempFeedbackHolder.feedbackOrderHolder.npsValue = 0
            builder.setRating(
                tempFeedbackHolder.feedbackOrderHolder.rating,
                tempFeedbackHolder.feedbackOrderHolder.textComment,
                tempFeedbackHolder.feedbackOrderHolder.npsValue
            )
            builder.setPoints(tempFeedbackHolder.delivery)
            for (item in tempFeedbackHolder.items) {
                // The item is zeroed before wrapping so that its source reports 0.
                item.ratingProduct = 0
                builder.addRating(item.id, NpsItemSource(item))
            }
        }

        return builder.toFeedback()
    }

    /**
     * Exposes an item's current rating as FormCondition.count, reading it fresh on each access.
     */
    class ProductRatingSource
        (private val item: FeedbackProductHolder) : FormCondition {
        override val count: Int get() {
            return item.ratingProduct
        }
    }

    /**
     * Behaves the same as ProductRatingSource; used on the negative path of buildFeedback.
     */
    class NpsItemSource(private val item: FeedbackProductHolder) : FormCondition {
        override val count: Int get() {
            return item.ratingProduct
        }
    }

    /**
     * Enables the not-delivered send button only while that comment has at least 50 characters. It
     * reads the text from the holder's input rather than from the Editable it receives.
     */
    class CommentWatcher(
        private val feedbackHolder: FeedbackCommentHolder,
        private val feedbackAdapter: FeedbackAdapter,
        orderHolder: FeedbackOrderHolder,
        commentHolder: FeedbackCommentHolder
    ) : TextWatcher {
        /**
         * @param s editable holding value of comment input
         */
        override fun afterTextChanged(s: Editable?) {
            feedbackAdapter.updateTextLength(feedbackHolder.notArrivedCommentInput)
            // Reads the flag that updateTextLength has just set, so these two calls must stay in
            // this order.
            if (feedbackAdapter.isLongRating) {
                feedbackHolder.notDeliveredSendButton.isEnabled = true
            } else {
                feedbackHolder.notDeliveredSendButton.isEnabled = false
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    }

    /**
     * Throws IndexOutOfBoundsException for a position past the active list; getItemCount keeps
     * normal binding within range.
     */
    private fun getSection(position: Int): FeedbackHelper {
        return if (compactScreen) {
            COMPACT_FEEDBACK_SECTION_LIST[position]
        } else {
            COMPLETE_FEEDBACK_SECTION_LIST[position]
        }
    }

    /**
     * Reads the first item of section 0, which must be a FormItem or the cast throws. Its key
     * supplies the company name, and its image, if present, is loaded into itemImage; a null image
     * leaves itemImage's visibility unchanged.
     */
    fun bindHeader(holder: FeedbackCompanyHolder, position: Int) {
        val companyName = (sections[SECTION_HEADER_POSITION].items()[0] as FormItem).key()
        val image = (sections[SECTION_HEADER_POSITION].items()[0] as FormItem).image()
        if (image != null) {
            holder.itemImage.visibility = View.VISIBLE
            imageLoader.load2(image.url, holder.itemImage)
        }
        holder.companyNameText.text = companyName.toString()
        holder.categoryDescriptionText.text = sections[SECTION_HEADER_POSITION].category()
        // A null date hides the date view instead of showing empty text.
        if (dateString != null) {
            holder.orderDateTime.text = dateString
        } else {
            holder.orderDateTime.visibility = View.GONE
        }

        // Only the button's look follows startRatingFlow; the click listener below is set either
        // way.
        if (startRatingFlow) {
            holder.orderArriveButton.setBackgroundResource(R.drawable.rounded_enabled_button)
            holder.orderArriveButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorWhite
                )
            )
        } else {
            holder.orderArriveButton.setBackgroundResource(R.drawable.rounded_disabled_button)
            holder.orderArriveButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGreyText
                )
            )
        }

        holder.orderArriveButton.setOnClickListener {
            callback.onPrimaryAction()
        }

        holder.seeOrderText.setOnClickListener {
            callback.onSkip()
        }

    }

    /**
     * startRatingFlow chooses between two layouts in the same row: true shows the not-delivered
     * title, input and send button, and false shows only the arrived input and its tip. Both
     * inputs get watchers on every bind, whichever one is visible.
     */
    fun bindCommentSection(commentHolder: FeedbackCommentHolder, position: Int) {
        val refHolder = feedbackHolder.feedbackOrderHolder
        if (startRatingFlow) {
            commentHolder.commentHeaderTipText.visibility = View.GONE
            commentHolder.notDeliveredTipText.visibility = View.VISIBLE
            commentHolder.arrivedInputLayout.visibility = View.GONE
            commentHolder.separatorView.visibility = View.VISIBLE
            commentHolder.titleText.visibility = View.VISIBLE
            commentHolder.notDeliveredInputLayout.visibility = View.VISIBLE
            commentHolder.notDeliveredButtonLayout.visibility = View.VISIBLE
            commentHolder.notDeliveredSendButton.visibility = View.VISIBLE
        } else {
            commentHolder.commentHeaderTipText.visibility = View.VISIBLE
            commentHolder.notDeliveredTipText.visibility = View.GONE
            commentHolder.arrivedInputLayout.visibility = View.VISIBLE
            commentHolder.separatorView.visibility = View.GONE
            commentHolder.titleText.visibility = View.GONE
            commentHolder.notDeliveredInputLayout.visibility = View.GONE
            commentHolder.notDeliveredButtonLayout.visibility = View.GONE
            commentHolder.notDeliveredSendButton.visibility = View.GONE
        }
        replaceWatcher(commentHolder.arrivedCommentInput, object :
            TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Stores the comment in the order holder that refHolder referred to at bind time.
                refHolder.textComment = p0.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        replaceWatcher(commentHolder.notArrivedCommentInput,
            CommentWatcher(
                commentHolder,
                this,
                refHolder,
                commentHolder
            )
        )

        // The not-delivered text is copied into the order holder first so that
        // buildFeedback(false) sends it as the comment.
        commentHolder.notDeliveredSendButton.setOnClickListener {
            feedbackHolder.feedbackOrderHolder.textComment =
                commentHolder.notArrivedCommentInput.text.toString()
            callback.onFeedbackSubmit(buildFeedback(false))
        }
    }

    fun bindDeliveryOptions(deliveryHolder: FeedbackDeliveryHolder, position: Int) {
        // The container is shown only when npsEnabled is set. Tapping yes stores 0 and no stores
        // 1; if neither is tapped, delivery keeps its default of 2 from FeedbackItemHolder.
        if (npsEnabled) {
            deliveryHolder.itemContainer.visibility = View.VISIBLE
        } else {
            deliveryHolder.itemContainer.visibility = View.GONE
        }
        deliveryHolder.yesRadioButton.setOnClickListener {
            feedbackHolder.delivery = 0
        }
        deliveryHolder.noRadioButton.setOnClickListener {
            feedbackHolder.delivery = 1
        }
    }

    fun bindNpsRating(npsHolder: FeedbackNpsHolder, position: Int) {
        // Each score is stored one lower: a score of 1 becomes 0 and 10 becomes 9. npsItem and the
        // order holder's npsValue both receive the same value.
        npsHolder.npsRatingBar.onScoreChanged = object : CustomNpsRatingBar.OnScoreChangedListener {
            override fun onScoreChanged(score: Float) {
                feedbackHolder.npsItem = score.toInt() - 1
                feedbackHolder.feedbackOrderHolder.npsValue = score.toInt() - 1
            }

        }
    }

    /**
     * When buttonIsEnabled is false, nothing is changed, so the row keeps whatever its layout or
     * an earlier bind left. When it is true, the disabled layout is hidden, the button is shown,
     * and a tap submits a positive feedback.
     */
    fun bindSendButton(sendButtonHolder: FeedbackSendHolder, position: Int) {
        if (buttonIsEnabled) {
            sendButtonHolder.sendButtonDisabledLayout.visibility = View.GONE
            sendButtonHolder.sendButton.visibility = View.VISIBLE
            sendButtonHolder.sendButton.setOnClickListener {
                callback.onFeedbackSubmit(buildFeedback(true))
            }
        }
    }

    fun bindRating(holder: FeedbackRatingHolder, position: Int) {
        // The old listener is cleared before the new one is set, so a recycled holder stops
        // reporting to an earlier binding.
        holder.ratingBar.setOnScoreChanged(null)
        holder.ratingBar.setOnScoreChanged(object : CustomRatingBar.OnScoreChangedListener {
            override fun onScoreChanged(rating: Float, index: Int) {
                // toInt truncates, so a rating of 3.5 is stored as 3.
                feedbackHolder.feedbackOrderHolder.rating = rating.toInt()
                holder.bindRating(index + 1)
                // The order is marked rated before the readiness check, so the check can pass on
                // this very tap if all items were already rated.
                isOrderRated = true
                checkReadyToSend()
            }
        })
    }

    /**
     * The divider row shown for the HEADER section needs no data.
     */
    fun bindHeaderItems(holder: FeedbackDividerHolder, position: Int) {}

    /**
     * A new FeedbackAdapter2 is built each time this row is bound.
     */
    fun bindItems(holder: FeedbackNestedListHolder, position: Int) {
        setupRecycler(holder.childRecycler)
    }

    /**
     * HolderBase.bind runs first for every holder; the when then routes by concrete holder class,
     * which onCreateViewHolder picked from the view type.
     */
    override fun onBindViewHolder(holder: HolderBase, position: Int) {
        holder.bind(position)
        when (holder) {
            is FeedbackDividerHolder -> bindHeaderItems(holder, position)
            is FeedbackCompanyHolder -> bindHeader(holder, position)
            is FeedbackRatingHolder -> bindRating(holder, position)
            is FeedbackNestedListHolder -> bindItems(holder, position)
            is FeedbackDeliveryHolder -> bindDeliveryOptions(holder, position)
            is FeedbackCommentHolder -> bindCommentSection(holder, position)
            is FeedbackNpsHolder -> bindNpsRating(holder, position)
            is FeedbackSendHolder -> bindSendButton(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderBase {
        // Kept for setupRecycler, which builds a holder outside the normal create path.
        parentViewGroup = parent
        // Maps view types to holders: 0 divider, 1 company header, 2 order rating, 3 nested list,
        // 4 delivery, 5 comment, 6 NPS and 7 send; any other type throws.
        return when (viewType) {
            0 -> {
                FeedbackDividerHolder(parent)
            }
            1 -> {
                FeedbackCompanyHolder(parent)
            }
            2 -> {
                FeedbackRatingHolder(parent)
            }
            3 -> {
                FeedbackNestedListHolder(parent)
            }
            4 -> {
                FeedbackDeliveryHolder(parent)
            }
            5 -> {
                FeedbackCommentHolder(parent)
            }
            6 -> {
                FeedbackNpsHolder(parent)
            }
            7 -> {
                FeedbackSendHolder(parent)
            }
            else -> throw IllegalArgumentException("unexpected ViewType: $viewType")
        }
    }

    /**
     * Gives the nested list a vertical layout and an adapter that shares feedbackHolder and
     * reports back to this adapter as its RatingListener.
     */
    fun setupRecycler(listRecycler: RecyclerView) {
        val dataSource =
            FeedbackAdapter2(
                context,
                sections,
                feedbackHolder,
                this
            )
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        listRecycler.layoutManager = layoutManager
        listRecycler.adapter = dataSource

        // Built on parentViewGroup, so onCreateViewHolder must have run at least once; this holder
        // is not added to any RecyclerView here.
        val initCheckHolder = FeedbackRatingHolder(parentViewGroup)
        for (item in dataSource.dataSource.items) {
            initCheckHolder.ratingBar.setOnScoreChanged(object : CustomRatingBar.OnScoreChangedListener {
                @Suppress("NAME_SHADOWING")
                override fun onScoreChanged(rating: Float, position: Int) {
                    // Writes through item.position, so that position must be a valid index into
                    // feedbackHolder.items.
                    feedbackHolder.items[item.position].ratingProduct = rating.toInt()
                    initCheckHolder.bindRating(position + 1)
                }
            })
        }
    }

    /**
     * Common base for all row holders; its bind does nothing, so each row's work happens in the
     * adapter's bind methods.
     */
    open class HolderBase(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(position: Int) {
        }
    }

    /**
     * Defaults to rating 0, an empty comment, NPS 0, delivery 2 and no items. npsItem copies
     * npsValue only at construction; later the two stay equal only because bindNpsRating writes
     * both.
     */
    data class FeedbackItemHolder(
        var feedbackOrderHolder: FeedbackOrderHolder = FeedbackOrderHolder(0, "", 0),
        var delivery: Int = 2,
        val items: ArrayList<FeedbackProductHolder> = arrayListOf(),
        var npsItem: Int = feedbackOrderHolder.npsValue
    ) {
        /**
         * Scans the items in order by id and returns false for an empty list.
         */
        @Suppress("NAME_SHADOWING")
        fun containsItem(id: Int): Boolean {
            for (item in items) {
                if (item.id == id) {
                    return true
                }
            }
            return false
        }

        /**
         * A new id is appended with index as its position; a known id updates items[index], so
         * index must be that item's place in the list. For example, on an empty list (5, 4, 0)
         * appends, and a later (5, 3, 0) changes the rating of items[0] to 3.
         */
        fun addOrUpdateItem(id: Int, itemRating: Int, index: Int) {
            if (!containsItem(id)) {
                items.add(FeedbackProductHolder(id, itemRating, index))
            } else {
                items[index].id = id
                items[index].ratingProduct = itemRating
            }
        }
    }

    /**
     * Holds one item's rating together with its index in FeedbackItemHolder.items.
     */
    data class FeedbackProductHolder(
        var id: Int,
        var ratingProduct: Int,
        val position: Int
    )

    /**
     * Holds the order-level answers; rating and npsValue start at 0 and are overwritten by
     * buildFeedback(false).
     */
    data class FeedbackOrderHolder(
        var rating: Int,
        var textComment: String?,
        var npsValue: Int
    )

    companion object {
        /**
         * Index into sections that bindHeader uses for the company details.
         */
        private const val SECTION_HEADER_POSITION = 0

        /**
         * The order matches view types 0 to 7, so in full mode a row's position equals its view
         * type.
         */
        private val COMPLETE_FEEDBACK_SECTION_LIST =
        listOf(
            FeedbackHelper(FeedbackStep.HEADER),
            FeedbackHelper(FeedbackStep.COMPANY_DETAIL),
            FeedbackHelper(FeedbackStep.HEADER_ITEMS),
            FeedbackHelper(FeedbackStep.ITEMS),
            FeedbackHelper(FeedbackStep.FEEDBACK_DELIVERY),
            FeedbackHelper(FeedbackStep.FEEDBACK_COMMENTS),
            FeedbackHelper(FeedbackStep.FEEDBACK_NPS),
            FeedbackHelper(FeedbackStep.FEEDBACK_SEND)
        )

        /**
         * Compact mode shows only the two header rows and the comment row.
         */
        private val COMPACT_FEEDBACK_SECTION_LIST = listOf(
            FeedbackHelper(FeedbackStep.HEADER),
            FeedbackHelper(FeedbackStep.COMPANY_DETAIL),
            FeedbackHelper(FeedbackStep.FEEDBACK_COMMENTS)
        )
    }

    /**
     * onFeedbackSubmit fires from the send row with a positive build and from the not-delivered
     * button with a negative one. onSkip and onPrimaryAction come from the header row, and
     * onReadyToSend fires each time checkReadyToSend passes.
     */
    interface FeedbackCallback {
        fun onFeedbackSubmit(feedback: NewFeedback)

        fun onSkip()

        fun onPrimaryAction()

        fun onReadyToSend()
    }
}
