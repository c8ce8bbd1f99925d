/*
 * Renders one history entry as a list row. The constructor inflates the row layout, and the fields
 * look up its six child views once. bindItem sets the date and balance for every entry. It then
 * picks the icon, title and description from the entry's item type, using helpers that turn points
 * and prices into plural strings or pt-BR currency. bindWithDivider runs bindItem first and then
 * uses the balance text that was just written to decide whether to show that view.
 */
package app.dalvito

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dalvito.HistoryState.HistoryItem.ValueType as AmountType
import app.dalvito.HistoryState.HistoryItem.ItemType as HistoryType
import app.datetime.DateUtils
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * View holder used for rendering history entries.
 */
class HistoryItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(LayoutIds.historyItem, parent, false)
) {
    /**
     * Looked up once per holder and reused each time the holder is rebound to a different entry.
     */
    val iconView: ImageView = itemView.findViewById(HistoryIds.iconView)
    val sideLineView: View = itemView.findViewById(HistoryIds.sideLineView)
    val dateView: TextView = itemView.findViewById(HistoryIds.dateView)
    val titleView: TextView = itemView.findViewById(HistoryIds.titleView)
    val descriptionView: TextView = itemView.findViewById(HistoryIds.descriptionView)
    val balanceView: TextView = itemView.findViewById(HistoryIds.balanceView)

    /**
     * Binds a history item to the view elements.
     *
     * @param item model holding the event data.
     */
    fun bindItem(item: HistoryState.HistoryItem) {
        // A null company name becomes "", so each description builder below skips both the brand
        // line and the newline after it. For example, brand "Acme" with amount text "10 pts" gives
        // "Acme\n10 pts", while no brand gives just "10 pts".
        val brand = item.companyName().orEmpty()
        dateView.text = DateUtils.formatRelativeDate(item.datetime())
        // Set for every item type, including ones the when below does not match. For those types,
        // the icon, title and description keep whatever an earlier bind left in them.
        setText(balanceView, formatBalance(item))

        when (item.type()) {
            HistoryType.ORDER -> {
                iconView.setImageResource(DrawableIds.iconPrimary)
                val orderText = itemView.context.getString(StringIds.order).uppercase(Locale.ROOT)
                // The code follows '#' with no space. A string "Order" with code "123" becomes
                // "ORDER#123", and a null or empty code leaves just "ORDER".
                val title = if (item.displayCode().isNullOrEmpty()) orderText else "$orderText#${item.displayCode()}"
                setText(titleView, title)
                val description = buildString {
                    if (brand.isNotEmpty()) {
                        append(brand)
                    }
                    // The amount text depends on the item's value type, not on this branch. A
                    // PRICE item shows currency, and a NONE item shows "" after the brand line.
                    val orderDescriptionForBrand = describeAmount(item)
                    if (brand.isNotEmpty()) {
                        append('\n')
                    }
                    append(orderDescriptionForBrand)
                }
                setText(descriptionView, description)
            }

            HistoryType.REDEEM -> {
                iconView.setImageResource(DrawableIds.iconPrimary)
                val redeemText = itemView.context.getString(StringIds.redeem).uppercase(Locale.ROOT)
                val redeemTitle = if (item.displayCode().isNullOrEmpty()) redeemText else "$redeemText#${item.displayCode()}"
                setText(titleView, redeemTitle)
                val redeemDescription = buildString {
                    if (brand.isNotEmpty()) {
                        append(brand)
                    }
                    val redeemAmount = describeAmount(item)
                    if (brand.isNotEmpty()) {
                        append('\n')
                    }
                    append(redeemAmount)
                }
                setText(descriptionView, redeemDescription)
            }

            // Both cancel types share the order-canceled title. describeAmount also gives both of
            // them the canceledPoints plural when their value type is POINTS.
            HistoryType.ORDER_CANCELED, HistoryType.REDEEM_CANCELED -> {
                iconView.setImageResource(DrawableIds.iconPrimary)
                val canceledText = itemView.context.getString(StringIds.orderCanceled).uppercase(Locale.ROOT)
                val canceledTitle = if (item.displayCode().isNullOrEmpty()) canceledText else "$canceledText#${item.displayCode()}"
                setText(titleView, canceledTitle)
                val canceledDescription = buildString {
                    if (brand.isNotEmpty()) {
                        append(brand)
                    }
                    val canceledAmount = describeAmount(item)
                    if (brand.isNotEmpty()) {
                        append('\n')
                    }
                    append(canceledAmount)
                }
                setText(descriptionView, canceledDescription)
            }

            // Both types share one title and one description format. Only the points count
            // appears, with no price.
            HistoryType.POINTS_CLAIMED, HistoryType.POINTS_RECEIVED -> {
                iconView.setImageResource(DrawableIds.iconSecondary)
                setText(
                    titleView,
                    itemView.context.getString(StringIds.pointsClaimed).uppercase(Locale.ROOT)
                )
                val description = buildString {
                    if (brand.isNotEmpty()) {
                        append(brand)
                    }
                    val points = formatPointsQuantity(item)
                    if (brand.isNotEmpty()) {
                        append('\n')
                    }
                    append(points)
                }
                setText(descriptionView, description)
            }

            HistoryType.BONUS -> {
                iconView.setImageResource(DrawableIds.iconSecondary)
                setText(titleView, itemView.context.getString(StringIds.bonus).uppercase(Locale.ROOT))
                val bonusDescription = buildString {
                    if (brand.isNotEmpty()) {
                        append(brand)
                    }
                    val bonusPoints = formatPointsQuantity(item)
                    if (brand.isNotEmpty()) {
                        append('\n')
                    }
                    append(bonusPoints)
                }
                setText(descriptionView, bonusDescription)
            }

            HistoryType.REWARD_UPDATED -> {
                iconView.setImageResource(DrawableIds.iconSecondary)
                setText(
                    titleView,
                    itemView.context.getString(StringIds.pointsUpdated).uppercase(Locale.ROOT)
                )
                val updatedDescription = buildString {
                    if (brand.isNotEmpty()) {
                        append(brand)
                    }
                    val priceLabel = formatPriceLabel(item)
                    if (brand.isNotEmpty()) {
                        append('\n')
                    }
                    append(priceLabel)
                    // This checks the whole builder, not just the price label. So the newline
                    // before the signed points is added whenever the brand or the price label has
                    // written anything.
                    if (isNotEmpty()) {
                        append('\n')
                    }
                    append(formatSignedPoints(item))
                }
                setText(descriptionView, updatedDescription)
            }

            HistoryType.POINTS_EXPIRED -> {
                iconView.setImageResource(DrawableIds.iconSecondary)
                setText(
                    titleView,
                    itemView.context.getString(StringIds.pointsExpired).uppercase(Locale.ROOT)
                )
                // Expired points show only the points label, without the brand line.
                setText(descriptionView, formatPointsLabel(item))
            }

            HistoryType.FEEDBACK -> {
                iconView.setImageResource(DrawableIds.iconTertiary)
                setText(
                    titleView,
                    itemView.context.getString(StringIds.feedback).uppercase(Locale.ROOT)
                )
                val feedbackDescription = buildString {
                    if (brand.isNotEmpty()) {
                        append(brand)
                    }
                    val feedbackPoints = formatPointsQuantity(item)
                    if (brand.isNotEmpty()) {
                        append('\n')
                    }
                    append(feedbackPoints)
                }
                setText(descriptionView, feedbackDescription)
            }

            else -> {
                /* No-op */
            }
        }
    }

    /**
     * Binds an item, toggles the side line visibility and hides an empty balance.
     *
     * @param hideSideLine whether the side line should be hidden.
     */
    fun bindWithDivider(item: HistoryState.HistoryItem, hideSideLine: Boolean) {
        // Must run first: the balance check below reads the text that bindItem has just set.
        bindItem(item)
        // GONE also removes the line's space from the layout, while VISIBLE restores it on a
        // recycled holder.
        sideLineView.visibility = if (hideSideLine) View.GONE else View.VISIBLE
        // Both branches are written because the holder is recycled. A view hidden for one entry
        // must be shown again for the next entry that has a balance.
        if (TextUtils.isEmpty(balanceView.text?.toString())) {
            balanceView.visibility = View.GONE
        } else {
            balanceView.visibility = View.VISIBLE
        }
    }

    /**
     * Returns a human friendly summary for the purchase value.
     */
    fun describeAmount(item: HistoryState.HistoryItem): String {
        // The when covers the PRICE, POINTS, POINTS_PRICE and NONE value types, and NONE gives an
        // empty string.
        return when (item.valueType()) {
            AmountType.PRICE -> formatCurrency(item.price())
            AmountType.POINTS -> {
                // Cancel types use a separate plural, so canceled points can read differently from
                // plain points with the same count.
                if (item.type() == HistoryType.ORDER_CANCELED || item.type() == HistoryType.REDEEM_CANCELED) {
                    itemView.context.resources.getQuantityString(PluralIds.canceledPoints, item.points(), item.points())
                } else {
                    itemView.context.resources.getQuantityString(PluralIds.pointsPlain, item.points(), item.points())
                }
            }

            // The count selects the plural form, while the format arguments are the currency text
            // and the points as a string. With 1 point and price 5.0, the "one" form is filled
            // with the R$ amount and "1".
            AmountType.POINTS_PRICE ->
                itemView.context.resources.getQuantityString(
                    PluralIds.pointsPrice,
                    item.points(),
                    formatCurrency(item.price()),
                    item.points().toString()
                )

            AmountType.NONE -> ""
        }
    }

    /**
     * Formats the points quantity using the appropriate plural resource.
     */
    fun formatPointsQuantity(item: HistoryState.HistoryItem): String {
        // The points value serves both as the plural selector and as the format argument. Zero
        // uses whatever form the resource maps to zero in the current locale.
        return itemView.context.resources.getQuantityString(PluralIds.pointsQuantity, item.points(), item.points())
    }

    /**
     * Formats the summary label for expired points.
     */
    fun formatPointsLabel(item: HistoryState.HistoryItem): String {
        return itemView.context.resources.getQuantityString(PluralIds.pointsLabel, item.points(), item.points())
    }

    /**
     * Formats the updated reward price label.
     */
    fun formatPriceLabel(item: HistoryState.HistoryItem): String {
        // Formats toPrice(), not price(). The currency text is passed as the argument of a string
        // resource.
        return itemView.context.getString(StringIds.priceLabel, formatCurrency(item.toPrice()))
    }

    /**
     * Formats the absolute point change, choosing the plural resource by its sign.
     */
    fun formatSignedPoints(item: HistoryState.HistoryItem): String {
        // The sign only picks the resource, and the shown number is always the magnitude. -30 uses
        // negativePoints with 30, 30 uses positivePoints with 30, and 0 falls to positivePoints.
        val pointsAbs = abs(item.points())
        return if (item.points() < 0) {
            itemView.context.resources.getQuantityString(PluralIds.negativePoints, pointsAbs, pointsAbs)
        } else {
            itemView.context.resources.getQuantityString(PluralIds.positivePoints, pointsAbs, pointsAbs)
        }
    }

    /**
     * Formats the balance value using its plural resource, in upper case.
     */
    fun formatBalance(item: HistoryState.HistoryItem): String {
        // Uppercasing with Locale.ROOT keeps the result the same on every device language, unlike
        // the default locale, where for example Turkish maps 'i' differently.
        return itemView.context.resources
            .getQuantityString(PluralIds.balance, item.balance(), item.balance())
            .uppercase(Locale.ROOT)
    }

    /**
     * Formats the currency value using the Brazilian Portuguese locale.
     */
    fun formatCurrency(value: Double): String {
        // The locale is fixed to pt-BR whatever the device locale, so amounts use R$ and a comma
        // decimal separator. 12.5 formats like R$ 12,50, where the space may be a non-breaking
        // one. A new formatter is built on each call.
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        return currencyFormat.format(value)
    }

    /**
     * Sets the text on the provided [TextView].
     */
    fun setText(view: TextView, text: String) {
        // All text in bindItem goes through here, so titles, descriptions and the balance are set
        // the same way.
        view.text = text
    }
}
