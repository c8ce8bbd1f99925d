/*
 * Binds the items of the second form section to rating rows in a RecyclerView, one row per item.
 * Each bind sets the row's item text and shows the title and subtitle only when the item equals
 * the last item. It also installs a score listener that records the score in the shared data
 * source, refreshes the row's description and tells the RatingListener which item was rated. The
 * ViewHolder turns a score of 1 to 5 into a text description and hides the description for any
 * other value.
 */
package app.feedback.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.LayoutIds
import app.res.ids.StringResources2
import app.res.ids.ViewIdResources
import app.form.FormDefinition
import com.minotra.sdk.view.CustomRatingBar

class FeedbackAdapter2(
    private val context: Context,
    private val sections: List<FormDefinition>,
    val dataSource: FeedbackAdapter.FeedbackItemHolder,
    private val callback: RatingListener) : RecyclerView.Adapter<FeedbackAdapter2.ViewHolder>() {

    /**
     * Reads sections[1], so the list must hold at least two sections or construction throws
     * IndexOutOfBoundsException.
     */
    private val items = sections[1].items()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the last item shows the title and subtitle
        if (items.get(position) == items.last()) {
            holder.orderItemText.text = items.get(position).key()
            holder.titleText.visibility = View.VISIBLE
            holder.subtitleText.visibility = View.VISIBLE
            holder.orderItemText.visibility = View.VISIBLE
        } else {
            // Both branches set title and subtitle visibility explicitly because RecyclerView
            // reuses holders that may still show them from an earlier bind.
            holder.titleText.visibility = View.GONE
            holder.subtitleText.visibility = View.GONE
            holder.orderItemText.text = items.get(position).key()
        }
        // The lambda captures this bind's position, so the listener is replaced on every bind and
        // a recycled holder keeps no callback for its old row.
        holder.ratingBar.setOnScoreChanged(null)
        holder.ratingBar.setOnScoreChanged { rating: Float, index: Int ->
            dataSource.addOrUpdateItem(items.get(position).numericalId(), rating.toInt(), position)
            // index + 1 turns the bar's zero-based index into the 1 to 5 scale bindRating expects,
            // e.g. index 2 shows the rating3 text.
            holder.bindRating(index + 1)

            callback.onItemRated(items[position].numericalId(), items.count())
        }
        // -1 falls into the else branch of bindRating, so each freshly bound row starts with its
        // description hidden, even if the data source already holds a score.
        holder.bindRating(-1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(LayoutIds.ratingItem, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val container: ViewGroup = itemView.findViewById(ViewIdResources.ratingItemViewContainer)
        val titleText: TextView = itemView.findViewById(ViewIdResources.feedbackItemTitleText)
        val subtitleText: TextView = itemView.findViewById(ViewIdResources.feedbackItemSubtitleText)
        val orderItemText: TextView = itemView.findViewById(ViewIdResources.feedbackOrderItemText)
        val ratingBar: CustomRatingBar = itemView.findViewById(ViewIdResources.feedbackItemRatingBar)
        val ratingDescription: TextView = itemView.findViewById(ViewIdResources.feedbackItemRatingDescription)

        /**
         * Picks the description string for ratings 1 to 5 and shows it. Any other value makes the
         * view INVISIBLE, keeping its space, and leaves the old text in place because text stays
         * empty and the assignment below is skipped.
         */
        fun bindRating(rating: Int) {
            var text = ""

            val visibility: Int
            when (rating) {
                1 -> {
                    text = container.context.getString(StringResources2.rating1)
                    visibility = View.VISIBLE
                }
                2 -> {
                    text = container.context.getString(StringResources2.rating2)
                    visibility = View.VISIBLE
                }
                3 -> {
                    text = container.context.getString(StringResources2.rating3)
                    visibility = View.VISIBLE
                }
                4 -> {
                    text = container.context.getString(StringResources2.rating4)
                    visibility = View.VISIBLE
                }
                5 -> {
                    text = container.context.getString(StringResources2.rating5)
                    visibility = View.VISIBLE
                }
                else -> {
                    visibility = View.INVISIBLE
                }
            }

            ratingDescription.visibility = visibility

            if (!TextUtils.isEmpty(text)) {
                ratingDescription.text = text
            }
        }
    }

    /**
     * Called after every score change with the rated item's id and the number of items in the
     * adapter.
     */
    interface RatingListener {

        fun onItemRated(id: Int, size: Int)
    }
}
