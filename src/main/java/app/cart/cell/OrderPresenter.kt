/*
 * Drives a cart checkout screen by keeping one mutable CheckoutSummary and filling it from the
 * cart store, question groups, product repository and the user's points balance. The constructor
 * adds editable CPF and telephone fields only for the values the user session lacks.
 * onOrderChecked copies preparation times, extras, the warning and recommended products from an
 * order check and then calls refresh, which rebuilds the cart item cells, the points flag and the
 * order type banner. updateField and isCouponApplied rewrite the field list with validation
 * errors, and the user and orderInput getters turn the state into SDK request objects. Most
 * lookups key on screenState.company, so a company has to be chosen through setSelectedIndex or
 * setPosition before the other calls give meaningful results.
 */
package app.cart.cell

import android.content.Context
import android.text.TextUtils
import app.card.model.CardRepository
import app.card.model.CardSelection
import app.card.model.PaymentFormatter
import app.aggregators.AggregatorsData.OrderTypeGroup
import app.cart.model.CartItem
import app.cart.model.OrderGroup
import app.cart.products.ProductCatalog
import app.cart.products.UserSession as CartUserSession
import catalog.service.CompanyRepository
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import catalog.service.ProductRepository
import catalog.service.UserSession
import app.document.CpfValidator
import app.order.flow.OrderInputBuilder
import app.phone.PhoneValidator
import app.questionnaire.QuestionValidator
import app.questionnaire.Questionnaire
import app.res.ids.DrawableIds
import app.res.ids.PluralResources
import app.res.ids.StringResources2
import app.debug.UserSharedPreferences
import app.util.TextUtils2
import card.theme.ThemeKey
import com.minotra.core.company.Company
import com.minotra.core.payment.Card
import com.minotra.sdk.contracts.model.MyApplication
import com.minotra.sdk.contracts.model.OrderCheckResponse
import com.minotra.sdk.contracts.model.OrderInput
import com.minotra.sdk.contracts.model.User
import com.minotra.sdk.contracts.model.UserDocument
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum
import user.profile.CommunicationUserBuilder

/**
 * cardRepository and userHelper are plain constructor parameters, not fields: cardRepository only
 * reaches CheckoutSummary, and userHelper is read only in the init block.
 */
class OrderPresenter(
    private val context: Context,
    private val application: MyApplication,
    private val cardHelper: PaymentFormatter,
    cardRepository: CardRepository,
    private val productHelper: ProductCatalog,
    private val parametersHelper: QuestionValidator,
    userHelper: CartUserSession,
    private val userSharedPreferences: UserSharedPreferences,
    private val persistenceCompanyService: CompanyStore,
    private val persistenceCartService: CompanyRepository,
    private val persistenceUserService: UserSession,
    private val persistenceProductService: ProductRepository,
    private val persistenceThemeService: ImageProvider,
    private val stringUtil: TextUtils2,
    private val cpfValidator: CpfValidator,
    private val telephoneValidator: PhoneValidator
) : CartViewModel {

    /**
     * The single state object that every method reads and writes; the getters below expose parts
     * of it, and state hands out the whole object.
     */
    private val screenState: CheckoutSummary = CheckoutSummary(
        context,
        stringUtil,
        cardHelper,
        cardRepository,
        parametersHelper,
        persistenceCartService
    )

    init {
        val userCpf = userHelper.cpfDocument?.data()

        val list = mutableListOf<FieldData>()
        // A field is listed only when the session has no value for it, so with both CPF and
        // telephone known the list stays empty and isLoading returns false.
        if (userCpf == null) {
            list.add(FieldData.Cpf("", null))
        }

        val tel = userHelper.telephone
        if (tel == null) {
            list.add(FieldData.Telephone("", null))
        }
        screenState.payments = list
    }

    override fun onOrderChecked(orderCheckData: OrderCheckResponse) {
        // Preparation times the check leaves out become 0, and missing extras become an empty
        // list.
        screenState.estimatedTimeMinimum = orderCheckData.minimumPreparationTime() ?: 0
        screenState.maxEstimatedMinutes = orderCheckData.maximumPreparationTime() ?: 0
        screenState.adjustments = orderCheckData.extras() ?: emptyList()
        screenState.note = orderCheckData.warning()
        val balance = getBalancePoints()
        val cartCount = persistenceCartService.sizeOf(screenState.company)
        // x is the balance left after the cart, e.g. a balance of 500 with sizeOf returning 120
        // gives x = 380.
        val x = balance - cartCount
        val recommendedProducts = mutableListOf<Cell.RecommendedProductCell.RecommendedProduct>()

        for (recommended in orderCheckData.recommendedProducts() ?: listOf()) {
            // Without a selected company the id -1 is passed; recommendations the repository
            // cannot resolve are skipped.
            val product = persistenceProductService.getProductAt(
                screenState.company?.id ?: -1,
                recommended.numericalId()
            )
            if (product != null) {
                val available = productHelper.isProductInStock(product)
                val points = product.redeemPoints() ?: 0
                // With x = 380, an in-stock product costing 300 shows the plural points label for
                // 300, while one costing 400, or any product out of stock, shows its normal
                // description.
                val desc = if (available && x >= points) {
                    context.resources.getQuantityString(
                        PluralResources.points,
                        points,
                        points
                    )
                } else {
                    productHelper.getProductDescription(product)
                }
                recommendedProducts.add(
                    Cell.RecommendedProductCell.RecommendedProduct(
                        product.name() ?: "",
                        product.id(),
                        desc,
                        persistenceThemeService.productImage(
                            product,
                            ThemeKey.ProductKey.MenuProductKey
                        )?.url
                    )
                )
            }
        }

        screenState.choices = recommendedProducts
        // refresh runs last so the cart cells and order type banner match the state just written.
        refresh()
    }

    /**
     * Replaces the value of the entry whose type matches fieldData with text. The old error
     * message is carried over only when fieldData.value equals the stored value; every other entry
     * is copied unchanged.
     */
    override fun updateField(fieldData: FieldData, text: String) {
        val dataList = ArrayList<FieldData>(screenState.payments.size)
        for (entry in screenState.payments) {
            if (fieldData is FieldData.Cpf && entry is FieldData.Cpf) {
                var errorMessage: String? = null
                if (fieldData.value == entry.value) {
                    errorMessage = entry.errorMessage
                }
                dataList.add(FieldData.Cpf(text, errorMessage))
            } else if (fieldData is FieldData.Telephone && entry is FieldData.Telephone) {
                var errorMessage: String? = null
                if (fieldData.value == entry.value) {
                    errorMessage = entry.errorMessage
                }
                dataList.add(FieldData.Telephone(text, errorMessage))
            } else {
                dataList.add(entry)
            }
        }
        screenState.payments = dataList
        // Revalidates every entry and resets all error messages; the returned Boolean is not used
        // here.
        isCouponApplied()
    }

    /**
     * Picks the selected order type and builds the banner. With a cart payment, a preselectable
     * group from findDeliveryIndex is loaded into the cart. Otherwise the cart's stored type is
     * kept if it passes isValidCoupon and isDeliveryAllowed, or cleared with a null group. Without
     * a cart payment nothing is selected and the info text stays empty.
     */
    private fun buildOrderTypeOptions() {
        val cartPayment = persistenceCartService.findCompanyPayment(screenState.company)
        var orderType: String? = null
        val orderTypeInfo = StringBuilder()
        val groups = parametersHelper.findGroups(screenState.company)

        if (cartPayment != null) {
            val index = findDeliveryIndex(groups)
            if (index != -1) {
                persistenceCartService.load(screenState.company, groups[index])
                orderType = groups[index].title
            } else {
                orderType = cartPayment.orderType()
                if (orderType != null) {
                    if (isValidCoupon(orderType) && isDeliveryAllowed(orderType)) {
                        persistOrderType(orderType)
                    } else {
                        persistenceCartService.load(screenState.company, null)
                        orderType = null
                    }
                }
            }
            // Summary of the answered questions of the selected order type, e.g. "label: value, label: value"
            val selectedType = findOrderTypeByTitle(groups, orderType)
            selectedType?.questionRefs?.forEach { liv ->
                val value = liv.question?.value
                if (!TextUtils.isEmpty(value)) {
                    if (!TextUtils.isEmpty(orderTypeInfo)) orderTypeInfo.append(", ")
                    val pattern = liv.question?.pattern
                    // With an empty pattern only the value is appended, e.g. "12" rather than
                    // "Table: 12".
                    if (!TextUtils.isEmpty(pattern)) orderTypeInfo.append(pattern).append(": ")
                    orderTypeInfo.append(value)
                }
            }
        }
        // screenState.items is set by refresh before this runs; while it is empty every group
        // yields nothing, so the banner gets no options.
        val options = groups.flatMap { group ->
            if (screenState.items.isEmpty()) return@flatMap emptyList<Cell.ChooseOrderTypeCell.OrderTypeCell>()
            // Titles are matched exactly, while findDeliveryIndex compares ignoring case; an
            // unknown title is shown as is, with the counter drawable.
            val pair = when (group.title) {
                "payment" -> {
                    Pair(context.getString(StringResources2.orderTypePayment), DrawableIds.counter)
                }

                "curbside" -> {
                    Pair(context.getString(StringResources2.curbside), DrawableIds.curbside)
                }

                "delivery" -> {
                    Pair(context.getString(StringResources2.delivery), DrawableIds.delivery)
                }

                "room-service" -> {
                    Pair(context.getString(StringResources2.roomService), DrawableIds.roomService)
                }

                "counter" -> {
                    Pair(context.getString(StringResources2.counter), DrawableIds.counter)
                }

                "table" -> {
                    Pair(context.getString(StringResources2.table), DrawableIds.table)
                }

                "to-go" -> {
                    Pair(context.getString(StringResources2.toGo), DrawableIds.toGo)
                }

                "truck-stop" -> {
                    Pair(context.getString(StringResources2.truckStop), DrawableIds.roomService)
                }

                "coupon" -> {
                    Pair(context.getString(StringResources2.orderTypeCoupon), DrawableIds.toGo)
                }

                else -> {
                    Pair(group.title, DrawableIds.counter)
                }
            }
            listOf(
                Cell.ChooseOrderTypeCell.OrderTypeCell(
                    group.title,
                    pair.first,
                    group.title == orderType,
                    pair.second
                )
            )
        }
        screenState.banner = Cell.ChooseOrderTypeCell(
            options,
            orderTypeInfo.toString()
        )
    }

    /**
     * If no group has this exact title, null is loaded, which clears the cart's group.
     */
    private fun persistOrderType(orderTypeSelected: String?) {
        val selectedQuestionGroup = findOrderTypeByTitle(
            parametersHelper.findGroups(screenState.company),
            orderTypeSelected
        )
        persistenceCartService.load(screenState.company, selectedQuestionGroup)
    }

    // Index of the order type that can be preselected, or -1
    private fun findDeliveryIndex(groups: List<Questionnaire.QuestionGroupInfo>): Int {
        // A single group returns -1 when points payment is on and it is "payment". It returns 0
        // when the group has no questions, or when it is a complete "delivery" group with delivery
        // enabled.
        if (groups.size == 1) {
            val deliveryQuestionGroup = groups[0]
            return if (application.features()
                    .isPointsPaymentEnabled() && deliveryQuestionGroup.title.equals(
                    "payment",
                    true
                )
            ) {
                -1
            } else if (deliveryQuestionGroup.questionRefs.isEmpty() || (
                    application.features()
                        .isDeliveryEnabled() && deliveryQuestionGroup.title.equals("delivery", true) && parametersHelper.isGroupComplete(
                        deliveryQuestionGroup
                    ))
            ) {
                0
            } else {
                -1
            }
        } else if (application.features()
                .isDeliveryEnabled() && userSharedPreferences.getOrderTypeGroup() == OrderTypeGroup.Sized.DeliveryOrderType
        ) {
            val payment = persistenceCartService.findCompanyPayment(screenState.company)
            val group = groups.find { it.title.equals("delivery", true) }
            val index = groups.indexOf(group)
            // A cart payment already set to a different order type blocks preselection, so that
            // choice is left in place.
            if (payment?.orderType() != null) {
                if (!(payment.orderType()
                        ?: "").equals("delivery", true)
                ) return -1
            }
            // If no "delivery" group exists, group is null and indexOf gives -1 as well.
            return if (group != null && parametersHelper.isGroupComplete(group)) index else -1
        }
        return -1
    }

    /**
     * Only "payment" with points payment enabled is restricted: every item must be in stock and
     * the balance must reach indexOfPayment, e.g. balance 200 against 250 gives false. Every other
     * title returns true.
     */
    override fun isValidCoupon(orderTypeSelected: String): Boolean {
        if (orderTypeSelected.equals("payment", true) && application.features()
                .isPointsPaymentEnabled()
        ) {
            val cartPayment = persistenceCartService.findCompanyPayment(screenState.company)
            return allItemsAvailable(cartPayment)
                    && getBalancePoints() >= persistenceCartService.indexOfPayment(
                cartPayment
            )
        }
        return true
    }

    /**
     * A "delivery" group must have all questions answered when delivery is enabled; any other
     * title, or one with no matching group, passes.
     */
    private fun isDeliveryAllowed(orderTypeSelected: String?): Boolean {
        val groups = parametersHelper.findGroups(screenState.company)
        val selectedQuestionGroup = findOrderTypeByTitle(groups, orderTypeSelected)
        return if (application.features()
                .isDeliveryEnabled() && selectedQuestionGroup != null && selectedQuestionGroup.title.equals(
                "delivery",
                true
            )
        ) {
            parametersHelper.isGroupComplete(selectedQuestionGroup)
        } else {
            true
        }
    }

    /**
     * True only when a group with exactly this title exists and has at least one question.
     */
    override fun isValidPhone(orderTypeSelected: String): Boolean {
        val groups = parametersHelper.findGroups(screenState.company)
        val selectedQuestionGroup = findOrderTypeByTitle(groups, orderTypeSelected)
        return selectedQuestionGroup != null && selectedQuestionGroup.questionRefs.isNotEmpty()
    }

    override fun setCoupon(orderTypeSelected: String?) {
        persistOrderType(orderTypeSelected)
        // Rebuilds the banner so the selected flag follows the newly persisted type.
        buildOrderTypeOptions()
    }

    override val couponCode: String?
        get() {
            return screenState.orderNote
        }

    override fun setCardNumber(orderNote: String?) {
        screenState.orderNote = orderNote
    }

    override val cartItemCount: Int
        get() {
            val configuration = screenState.company?.configuration
            // Returns the company configuration's id, or -1 when no company or configuration is
            // set.
            return configuration?.id ?: -1
        }

    /**
     * Replaces every entry with a validated copy and returns true when none carries an error,
     * which includes an empty list.
     */
    override fun isCouponApplied(): Boolean {
        val list = ArrayList<FieldData>(screenState.payments.size)
        for (value in screenState.payments) {
            // The when has no else branch, so it compiles only while Cpf and Telephone are the
            // only FieldData subtypes.
            val validated = when (value) {
                is FieldData.Cpf -> {
                    if (cpfValidator.isValid(value.value)) {
                        FieldData.Cpf(value.value, null)
                    } else {
                        FieldData.Cpf(value.value, context.getString(StringResources2.invalidCpf))
                    }
                }

                is FieldData.Telephone -> {
                    if (telephoneValidator.isValid(value.value)) {
                        FieldData.Telephone(value.value, null)
                    } else {
                        FieldData.Telephone(value.value, context.getString(StringResources2.invalidTelephone))
                    }
                }
            }
            list.add(validated)
        }
        screenState.payments = list
        return screenState.payments.all { it.errorMessage == null }
    }

    override fun setNote(note: String?) {
        // Writes couponCode, which storedCoupon reads back.
        screenState.couponCode = note
    }

    override fun setPhone(warning: String) {
        // Writes the same note field that onOrderChecked fills from the check warning.
        screenState.note = warning
    }

    override val company: Company?
        get() {
            return screenState.company
        }

    override val items: List<CartItem>?
        get() {
            // Read from the cart store on each access rather than from the cells in
            // screenState.items.
            return persistenceCartService.listProducts(screenState.company)
        }

    override fun getPriceFor(existingCard: CardSelection.ExistingCard): Int {
        return cardHelper.getCvvLengthForBrand(existingCard.card.cardBrand)
    }

    override fun getQuantityFor(existingCard: CardSelection.ExistingCard): Int {
        return cardHelper.getCvvLength(existingCard.card.cardBrand)
    }

    override fun hasCard(): Boolean {
        return screenState.isPositiveTotal
    }

    override fun selectOrderType(screen: CheckoutSummary.ScreenState) {
        screenState.state = screen
    }

    override fun setCouponApplied(hasRedeem: Boolean) {
        screenState.approved = hasRedeem
    }

    override fun setPosition(index: Int) {
        setSelectedIndex(index)
    }

    override fun setSelectedIndex(index: Int) {
        // Most lookups key on this company; with none set, product lookups fall back to company id
        // -1.
        screenState.company = persistenceCompanyService.getCompany(index)
    }

    override fun isCardAccepted(card: Card): Boolean {
        return screenState.isEligible(card)
    }

    override val state: CheckoutSummary get() {
        return screenState
    }

    override val storedCoupon: String?
        get() {
            return screenState.couponCode
        }

    override fun isLoading(): Boolean {
        // True whenever a CPF or telephone field is listed, which depends only on what the session
        // lacked at construction.
        return screenState.payments.isNotEmpty()
    }

    /**
     * Rebuilds the item cells from the cart payment and sets loading only when screenState.points
     * is at most the balance, a cart payment exists and its order type names a known group. For
     * example, 300 points against a balance of 250 gives false. buildOrderTypeOptions has to come
     * after items are set, because it reads them.
     */
    override fun refresh() {
        val cartPayment = persistenceCartService.findCompanyPayment(screenState.company)
        screenState.items = buildCartItems(cartPayment?.items ?: emptyList())
        val balancePoints = getBalancePoints()
        screenState.loading = screenState.points <= balancePoints
                && cartPayment != null
                && parametersHelper.findGroupByName(
            screenState.company,
            cartPayment.orderType()
        ) != null
        buildOrderTypeOptions()
    }

    override fun submitOrder() {
        // Clears the check extras, so orderInput carries none until onOrderChecked sets them
        // again.
        screenState.adjustments = emptyList()
    }

    /**
     * Builds a new User on every access from the listed fields only. A CPF becomes a single CPF
     * document with digits only and numericalId -1, and a telephone is stripped to digits. A value
     * that was not listed is not set on the builder.
     */
    override val user: User
        get() {
            val builder = CommunicationUserBuilder()
            for (value in screenState.payments) {
                if (value is FieldData.Cpf) {
                    builder.setUserDocuments(listOf(
                        object : UserDocument {
                            override fun data(): String? {
                                return stringUtil.stripNonDigits(value.value)
                            }

                            override fun documentType(): UserDocumentTypeEnum {
                                return UserDocumentTypeEnum.CPF
                            }

                            override fun numericalId(): Int {
                                return -1
                            }
                        }
                    ))
                } else if (value is FieldData.Telephone) {
                    builder.setTelephone(stringUtil.stripNonDigits(value.value))
                }
            }
            return builder.build()
        }

    /**
     * Null without a cart payment. Otherwise it combines the payment, the group for the resolved
     * order type, the selected place's location, which may be null, the current extras and the
     * payment from screenState.
     */
    override val orderInput: OrderInput?
        get() {
            var orderInput: OrderInput? = null
            val payment = persistenceCartService.findCompanyPayment(screenState.company)
            if (payment != null) {
                val builder = OrderInputBuilder(
                    payment,
                    parametersHelper.findGroupByName(screenState.company, resolveOrderType(payment)),
                    userSharedPreferences.getSelectedPlace()?.location,
                    screenState.adjustments
                )
                builder.setPayment(screenState.buildOrderPayment())
                orderInput = builder.toOrderInput()
            }
            return orderInput
        }

    /**
     * Prefers the cart's stored order type and falls back to the first group's title, or null when
     * there are no groups.
     */
    private fun resolveOrderType(payment: OrderGroup?): String? {
        if (payment?.orderType() != null) {
            return payment.orderType()
        }
        val questionGroups = parametersHelper.findGroups(screenState.company)
        return if (questionGroups.isNotEmpty()) questionGroups[0].title else null
    }

    /**
     * Returns the first group whose title equals title exactly, or null.
     */
    private fun findOrderTypeByTitle(
        groups: List<Questionnaire.QuestionGroupInfo>,
        title: String?
    ): Questionnaire.QuestionGroupInfo? {
        for (group in groups) {
            if (group.title == title) {
                return group
            }
        }
        return null
    }

    /**
     * Available items show a points label with the count from indexOfItem; the others show priceOf
     * formatted as currency.
     */
    private fun getPriceLabel(cartItem: CartItem): String {
        if (cartItem.isAvailable) {
            val index = persistenceCartService.indexOfItem(cartItem)
            return context.resources.getQuantityString(
                PluralResources.points,
                index,
                index
            )
        }
        return stringUtil.formatCurrency(persistenceCartService.priceOf(cartItem))
    }

    private fun buildCartItems(items: List<CartItem>): List<Cell.CartItemCell> {
        return items.map { item ->
            Cell.CartItemCell(
                cartItem = item,
                getPriceLabel(item),
                item.product?.shortDescription() ?: "",
                buildItemOptions(item, true)
            )
        }
    }

    // Sub item lines of a cart item; the top level item itself is only listed when includePrice is false
    private fun buildItemOptions(
        cartItem: CartItem,
        includePrice: Boolean = true
    ): List<Cell.CartItemCell.CartSubItem> {
        val options = mutableListOf<Cell.CartItemCell.CartSubItem>()

        // Choosable products get no line of their own, but their children are still visited. The
        // price is product price times quantity: "2.50" with quantity 3 gives 7.5, shown with a
        // leading "+ ". A missing or unparsable price gives 0.0 and an empty price text.
        if (!includePrice && cartItem.product?.type() != "choosable") {
            val productPrice = cartItem.product?.price()?.toDoubleOrNull() ?: 0.0
            val priceDisplay = productPrice * cartItem.quantity()
            val priceText = if (priceDisplay != 0.0) {
                "+ ${stringUtil.formatCurrency(priceDisplay)}"
            } else {
                ""
            }
            options.add(
                Cell.CartItemCell.CartSubItem(
                    cartItem.quantity().toString(),
                    cartItem.product?.name() ?: "",
                    priceText
                )
            )
        }

        // Depth-first: each child's own line comes before the lines of its descendants.
        for (child in cartItem.children) {
            options.addAll(buildItemOptions(child, includePrice = false))
        }

        return options
    }

    /**
     * Null entries are skipped, and a null or empty group counts as all available.
     */
    private fun allItemsAvailable(orderGroup: OrderGroup?): Boolean {
        val items = orderGroup?.items ?: listOf()
        for (item in items) {
            if (item != null && !productHelper.isProductInStock(item.product)) {
                return false
            }
        }
        return true
    }

    private fun getBalancePoints(): Int {
        // Each call fetches the balance and blocks the calling thread until the stream emits its
        // first value; RxJava's blockingFirst throws if the stream completes without one. A null
        // balance counts as 0.
        val balance = persistenceUserService.fetchBalance(screenState.company?.configuration).blockingFirst().getValue()
        return balance?.balancePoints() ?: 0
    }
}
