/*
 * Builds the checkout screen for one company's cart. It holds mutable cart state and turns it into
 * an ordered list of Cell rows, and it turns the card repository's current selection into either a
 * payment row or an OrderPayment. Amounts are recomputed on every read: the subtotal comes from
 * the company repository, adjustments are split by sign into fees and discounts, and the total
 * adds all three. Both the screen builder and the payment builder check isPositiveTotal, so a
 * total of zero or less shows no payment row and yields a null payment. Set company and
 * adjustments before building, because every getter reads them anew.
 */
package app.cart.cell

import android.content.Context
import app.card.model.CardRepository
import app.card.model.CardSelection
import app.card.model.PaymentFormatter
import app.card.model.RegisterNewCardData
import app.cart.cell.Cell.*
import app.order.LabelledValue
import app.questionnaire.QuestionValidator
import app.res.ids.AppColors
import app.res.ids.PluralResources
import app.res.ids.StringResources2
import app.util.TextUtils2
import card.theme.CardTheme
import catalog.service.CompanyRepository
import com.minotra.core.company.Company
import com.minotra.core.payment.Card
import com.minotra.sdk.contracts.payment.NewCard
import com.minotra.sdk.contracts.payment.OfflinePaymentMethod
import com.minotra.sdk.contracts.payment.OrderPayment
import payment.model.NewCardData
import payment.model.OrderPaymentData
import java.util.Locale

class CheckoutSummary(
    val context: Context,
    val stringUtil: TextUtils2,
    val cardHelper: PaymentFormatter,
    val cardRepository: CardRepository,
    val parametersHelper: QuestionValidator,
    val persistenceCartService: CompanyRepository
) {

    /**
     * Ready groups three settled outcomes apart from Failed and Empty; state starts at Empty.
     */
    sealed class ScreenState {

        sealed class Ready : ScreenState() {

            object Pending : Ready()
            object Approved : Ready()
            object Declined : Ready()
        }

        object Failed : ScreenState()
        object Empty  : ScreenState()
    }

    var company:    Company? = null
    var approved:   Boolean = false
    var note:       String? = null
    var loading:    Boolean = false
    var couponCode: String? = null
    var orderNote:  String? = null
    var state: ScreenState  = ScreenState.Empty

    var items: List<CartItemCell> = emptyList()
    var choices: List<RecommendedProductCell.RecommendedProduct> = emptyList()
    var banner: ChooseOrderTypeCell = ChooseOrderTypeCell(emptyList(), "")
    var payments: List<FieldData>   = emptyList()

    /**
     * -1 means the bound is unset; buildHeader shows the time range only when both bounds differ
     * from -1.
     */
    var estimatedTimeMinimum: Int = -1
    var maxEstimatedMinutes: Int = -1
    var adjustments: List<LabelledValue> = emptyList()

    fun hasNoItems(): Boolean = items.isEmpty()
    fun hasItems():   Boolean = items.isNotEmpty()

    /**
     * A cart with lines can be checked with the back end; loading (whether the order can be
     * confirmed) is set apart from this while a check runs.
     */
    val isOrderable: Boolean get() = hasItems()

    fun isEligible(card: Card): Boolean {
        return parametersHelper.isAcceptedCard(card, company)
    }

    /**
     * Adjustments are split by sign, and a null value counts as 0.0, so zero or null entries land
     * in neither list. For example, values -5.0, 3.0, 0.0 and null give discounts [-5.0] and fees
     * [3.0].
     */
    val discounts get() = adjustments.filter { (it.value() ?: 0.0) < 0.0 }
    val fees      get() = adjustments.filter { (it.value() ?: 0.0) > 0.0 }

    /**
     * The token is null when maskedCardNumber is null. Otherwise substring(0, 6) needs at least
     * six characters or it throws. For example, "4111111111111111" gives "411111" + "1111" =
     * "4111111111".
     */
    fun toNewCard(data: RegisterNewCardData): NewCard {
        // Keeps the first six and the last four characters of the masked number
        val token = data.maskedCardNumber?.replace("\\.", "")?.run {
            val prefix = substring(0, 6)
            val suffix = substring(length - 4)
            prefix + suffix
        }
        return NewCardData(
            data.cardHolderName,
            token,
            data.cardExpirationDate,
            data.cardBrand,
            data.paymentMethodType
        )
    }

    /**
     * Returns null when the total is not above zero or no payment is selected. Otherwise the
     * amount is the total as computed at this call.
     */
    fun buildOrderPayment(): OrderPayment? {
        if (!isPositiveTotal) {
            return null
        }
        val selection = cardRepository.getSelection()
        return when (selection) {
            is CardSelection.NoSelection -> null
            is CardSelection.NewCard2 -> {
                // Each branch sets exactly one of cardId, newCard or offline; the others
                // stay null.
                OrderPaymentData(
                    cardId = null,
                    newCard = toNewCard(selection.registerNewCard),
                    amount = total,
                    cvv = orderNote,
                    offline = null
                )
            }
            is CardSelection.ExistingCard -> {
                OrderPaymentData(
                    cardId = selection.card.id,
                    amount = total,
                    cvv = orderNote,
                    newCard = null,
                    offline = null
                )
            }
            is CardSelection.PaymentMethodSelection -> {
                OrderPaymentData(
                    cardId = null,
                    amount = total,
                    cvv = orderNote,
                    newCard = null,
                    offline = OfflinePaymentMethod(selection.paymentMethod.message)
                )
            }
        }
    }

    /**
     * Reads the same selection as buildOrderPayment, so the row shown matches the payment that
     * would be sent.
     */
    fun buildPaymentRow(): Cell {
        return when (val selection = cardRepository.getSelection()) {
            is CardSelection.NoSelection -> EmptyCell
            is CardSelection.NewCard2 -> {
                val data  = selection.registerNewCard
                // A null number, or one of four characters or fewer such as "1234", leaves the
                // shown number blank.
                val value = if (data.completeCardNumber == null || data.completeCardNumber!!.length <= 4) {
                    ""
                } else {
                    cardHelper.formatMaskedNumber(data.completeCardNumber!!, true)
                }
                PaymentMethodCell(
                    CardTheme.brandTheme(
                        data.cardBrand
                    ).themeColor, data.cardBrandTitle ?: "", value
                )
            }
            is CardSelection.ExistingCard -> {
                val data             = selection.card
                val brandDescription = parametersHelper.formatCode(data.cardBrand, company) ?: ""
                // The full masked number is preferred, and the flag passed to the formatter is
                // true only when that full form exists.
                val value            = cardHelper.formatMaskedNumber(data.maskedNumberFull ?: data.maskedNumber, data.maskedNumberFull != null)
                PaymentMethodCell(
                    CardTheme.brandTheme(
                        data.cardBrand
                    ).themeColor, brandDescription, value
                )
            }
            is CardSelection.PaymentMethodSelection -> {
                // Offline methods take their theme from message and their title from target, and
                // show no number.
                PaymentMethodCell(
                    CardTheme.brandTheme(
                        selection.paymentMethod.message
                    ).themeColor, selection.paymentMethod.target, ""
                )
            }
        }
    }

    /**
     * Rows keep a fixed order: header, cart lines, the recommendation cell (even when choices is
     * empty), amount rows, banner, the payment row only for a positive total, then the fields.
     */
    fun buildScreenItems(): List<Cell> {
        val output = mutableListOf<Cell>()
        output.add(buildHeader())
        output.addAll(items)
        output.add(RecommendedProductCell(choices))
        output.addAll(buildSubtotalRows())
        output.add(banner)
        if (isPositiveTotal) {
            output.add(buildPaymentRow())
        }
        // Only the first field cell gets true as its second argument.
        output.addAll(payments.mapIndexed { index, data -> FieldCell(data, index == 0) })
        return output
    }

    /**
     * Both the subtotal and total labels carry the points count, with fee or free-delivery rows
     * and then discount rows between them.
     */
    fun buildSubtotalRows(): List<Cell> {
        val output = mutableListOf<Cell>()
        output.add(CartValueExtraCell(context.getString(StringResources2.subtotal), formatAmountLabel(subtotal, points), AppColors.cartValueText))
        output += buildDeliveryRows()
        output += buildDiscountRows()
        output.add(CartValueCell(formatAmountLabel(total, points)))
        return output
    }

    /**
     * A null label becomes "" and a null value is formatted as 0.0.
     */
    fun LabelledValue.toRow(): CartValueExtraCell {
        return CartValueExtraCell(label() ?: "", stringUtil.formatCurrency(value() ?: 0.0), AppColors.cartValueText)
    }

    fun buildDiscountRows(): List<Cell> {
        return discounts.map { it.toRow() }
    }

    fun buildDeliveryRows(): List<Cell> {
        // With no stored company payment, orderType is "", so the free-delivery row never appears.
        val orderType = persistenceCartService.findCompanyPayment(company)?.orderType() ?: ""
        val rows      = fees.map { it.toRow() }
        // Without fee rows, delivery orders show the delivery fee as free
        if (rows.isEmpty()) {
            // The match ignores case, so "Delivery" also counts. Any fee row replaces the free
            // row.
            if (orderType.equals("delivery", ignoreCase = true)) {
                return listOf(CartValueExtraCell(context.getString(StringResources2.deliveryFee), context.getString(StringResources2.free), AppColors.cartValueFree))
            } else {
                return emptyList()
            }
        }
        return rows
    }

    /**
     * Picks one of three label forms. For points 3 and amount 0.0 it shows only the points text.
     * For points 0 and amount 12.5 it shows only the currency. For points 3 and amount 12.5 it
     * shows the currency, " + ", then the points text.
     */
    fun formatAmountLabel(amount: Double, points: Int): String {
        val isDeliveryFree        = points > 0 && amount == 0.0
        val isDeliverySubtotalOnly = points == 0 && amount >= 0.0
        val mask = if (isDeliveryFree || isDeliverySubtotalOnly) "%s" else "%s + %s"
        val desc = if (points > 0) {
            // The plural form is chosen by points, and points also fills the placeholder.
            context.resources.getQuantityString(PluralResources.points, points, points)
        } else {
            ""
        }
        return when {
            isDeliveryFree         -> String.format(Locale("pt", "BR"), mask, desc)
            isDeliverySubtotalOnly -> String.format(Locale("pt", "BR"), mask, stringUtil.formatCurrency(amount))
            else                   -> String.format(Locale("pt", "BR"), mask, stringUtil.formatCurrency(amount), desc)
        }
    }

    fun buildHeader(): Cell.Header {
        // Both bounds must be set. With 20 and 35, both go to the range string. If either is -1,
        // the summary stays "".
        val summary = if (estimatedTimeMinimum != -1 && maxEstimatedMinutes != -1) {
            context.getString(StringResources2.estimatedTimeRange, estimatedTimeMinimum, maxEstimatedMinutes)
        } else {
            ""
        }
        return Cell.Header(company?.name ?: "", summary)
    }

    /* ==================
       Computed Properties
       ================== */

    val points get() = persistenceCartService.sizeOf(company)
    /**
     * Adjustments are summed with null values counted as 0.0. Discounts are negative, so
     * discountTotal is zero or below.
     */
    val feeTotal      get() = fees.sumOf { it.value() ?: 0.0 }
    val discountTotal get() = discounts.sumOf { it.value() ?: 0.0 }
    /**
     * Sums priceOf over the items whose isAvailable() returns false. A missing company payment or
     * item list gives 0.0.
     */
    val subtotal      get() = persistenceCartService.findCompanyPayment(company)
        ?.items?.filter { it.isAvailable().not() }
        ?.sumOf { persistenceCartService.priceOf(it) } ?: 0.0
    /**
     * Discounts are already negative, so adding them lowers the total. For example, subtotal 40.0,
     * fees 5.0 and discounts -10.0 give 35.0.
     */
    val total get() = subtotal + feeTotal + discountTotal
    /**
     * A total of exactly 0.0 is not positive, so no payment row is shown and buildOrderPayment
     * returns null.
     */
    val isPositiveTotal get() = total > 0.0
}
