/*
 * Holds the state of a card-entry form and checks it one field at a time. Each validate method
 * takes raw text and returns a ValidationError on failure; only on success does it store the
 * cleaned value in a private field. saveCard must run first, because it loads the company and
 * clears earlier input. setCardBrand records the looked-up brand, which then shapes the number,
 * expiry, birthday and CVV rules. getCardData turns the stored state into a CardFormState for
 * display, and reset passes the collected values to the card repository.
 */
package app.payment.cardfield

import android.content.Context
import android.text.TextUtils
import app.core.card.R
import app.payment.cardfield.RegisterCardModel.CardField
import app.payment.cardfield.RegisterCardModel.ValidationError
import app.card.model.CardRepository
import app.card.model.PaymentFormatter
import app.card.model.RegisterNewCardData
import app.questionnaire.QuestionValidator
import card.theme.CardTheme
import app.util.TextUtils2
import user.profile.CommunicationUserBuilder
import catalog.service.CompanyStore
import catalog.service.UserSession
import com.minotra.core.company.Company
import com.minotra.sdk.contracts.model.User
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CardFormModelImpl(
    private val context: Context,
    private val cardRepository: CardRepository,
    private val cardHelper: PaymentFormatter,
    private val stringHelper: TextUtils2,
    private val parametersHelper: QuestionValidator,
    private val persistenceUserService: UserSession,
    private val persistenceCompanyService: CompanyStore
) : RegisterCardModel {

    /**
     * Validators set these only when the field passes, so a value that never validated stays null;
     * saveCard sets all five back to null.
     */
    private var cardholderName: String? = null
    private var cardNumber: String? = null
    private var birthDate: Date? = null
    private var expiryDate: Date? = null
    private var securityCode: String? = null
    private var cardType: String? = null
    override var company: Company? = null
        private set
    /**
     * Defaults from saveCard, used when setCardBrand has supplied no code or name.
     */
    private var defaultBrandName: String? = null
    private var defaultBrandCode: String? = null
    /**
     * Only setCardBrand writes these three; saveCard leaves them untouched, so they keep the last
     * brand that was set.
     */
    private var brandCode: String? = null
    private var brandName: String? = null
    private var resolvedBrandName: String? = null

    /**
     * Read from the session on every access, and null when no user is stored.
     */
    val userBirthday: Date?
        get() {
            val user = persistenceUserService.user
            return user?.birthday()
        }

    /**
     * A birthday entered in the form wins over the stored user's; with neither, the result is
     * null.
     */
    fun formatBirthDate(): String? {
        val date = birthDate ?: userBirthday

        return if (date != null) {
            SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(date)
        } else {
            null
        }
    }

    fun formatExpiryDate(): String? {
        return if (expiryDate != null) {
            SimpleDateFormat("MM/yy", Locale.ROOT).format(expiryDate)
        } else {
            null
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an empty code from the lookup also falls back
     * to the default.
     */
    val effectiveBrandCode: String?
        get() {
            return if (!TextUtils.isEmpty(brandCode)) {
                brandCode
            } else {
                defaultBrandCode
            }
        }

    val effectiveBrandName: String?
        get() {
            return if (!TextUtils.isEmpty(brandName)) {
                brandName
            } else {
                defaultBrandName
            }
        }

    /**
     * resolvedBrandName comes from parametersHelper.normalizeValue; when that is blank, the type
     * given to saveCard is used.
     */
    val effectiveCardType: String?
        get() {
            return if (!TextUtils.isEmpty(resolvedBrandName)) {
                resolvedBrandName
            } else {
                cardType
            }
        }

    /**
     * Takes a snapshot of the current fields and the effective brand values and passes it to the
     * repository; nothing is cleared here.
     */
    override fun reset() {
        cardRepository.selectNewCard(
            RegisterNewCardData(
                cardholderName,
                cardNumber,
                expiryDate,
                birthDate,
                securityCode,
                effectiveCardType,
                effectiveBrandName,
                effectiveBrandCode
            )
        )
    }

    /**
     * Called from the presenter's attachView before any other call, so the company used by
     * isAllowed and normalizeValue is in place.
     */
    override fun saveCard(companyId: Int, cardType: String?, defaultBrandName: String?, defaultBrandCode: String?) {
        this.company = persistenceCompanyService.getCompany(companyId)
        this.cardholderName = null
        this.cardNumber = null
        this.expiryDate = null
        this.birthDate = null
        this.securityCode = null
        this.cardType = cardType
        this.defaultBrandName = defaultBrandName
        this.defaultBrandCode = defaultBrandCode
    }

    /**
     * The only error produced here is a looked-up brand the company does not allow; a brand that
     * comes only from the defaults is never checked.
     */
    override fun getCardData(setupView: Boolean): CardFormState {
        val allErrors = mutableListOf<ValidationError>()
        if (!brandCode.isNullOrEmpty()) {

            if (!parametersHelper.isAllowed(brandCode.orEmpty(), company)) {
                allErrors.add(ValidationError(
                    field = CardField.CARD_NUMBER,
                    message = context.getString(R.string.cardBrandNotAccepted)
                ))
            }
        }
        // For a credit form with no looked-up brand, the null theme is used and the default brand
        // code is ignored; a null cardType never matches.
        val theme = if (brandCode.isNullOrEmpty() && cardType.equals("credit", true)) {
            CardTheme.getTheme(null).themeColor
        } else {
            CardTheme.getTheme(effectiveBrandCode).themeColor
        }


        return CardFormState(
            setupView = setupView,
            cardNumber = cardNumber,
            cardholderName = cardholderName,
            expirationDate = formatExpiryDate(),
            dateOfBirth = formatBirthDate(),
            securityCode = securityCode,
            theme = theme,
            enableBirthday = !isTicketBrand,
            enableNumberOfEvents = isTicketBrand,
            cvvLength = cardHelper.getCvvLength(brandCode),
            errors = allErrors)
    }

    /**
     * Passing nulls clears the brand; the normalized name is recomputed against whatever company
     * is loaded at the time.
     */
    override fun setCardBrand(code: String?, name: String?) {
        this.brandCode = code
        this.brandName = name
        this.resolvedBrandName = parametersHelper.normalizeValue(code, company)
    }

    override fun validateCardNumber(cardNumber: String?): ValidationError? {
        if (cardNumber.isNullOrEmpty()) {
            return ValidationError(
                CardField.CARD_NUMBER,
                context.getString(R.string.emptyNumberError)
            )
        }

        // Spaces and dashes are dropped first, so a spaced 16-digit entry is checked as 16 digits.
        val cleanCardNumber = stringHelper.stripNonDigits(cardNumber)
        val number = cleanCardNumber.toLongOrNull()

        // Allows 13 to 19 digits; a 19-digit string above Long.MAX_VALUE makes toLongOrNull return
        // null and is reported as invalid.
        return if (cleanCardNumber.length < 13 || cleanCardNumber.length > 19 || number == null) {
            ValidationError(
                CardField.CARD_NUMBER,
                context.getString(R.string.invalidNumberError)
            )
        } else if (!cardHelper.isValidNumber(number, effectiveBrandCode)) {
            ValidationError(
                CardField.CARD_NUMBER,
                context.getString(R.string.invalidNumberError)
            )
        } else {
            this.cardNumber = cleanCardNumber
            null
        }
    }

    // Brands whose code contains "ticket" ask for a birthday instead of an expiration date.
    val isTicketBrand: Boolean
        get() = effectiveBrandCode?.lowercase(Locale.ROOT)?.contains("ticket") ?: false

    /**
     * True only for ticket brands when the form's birthday is new, either because no stored
     * birthday exists or because it differs. The presenter then updates the user instead of
     * finishing.
     */
    override fun isValid(): Boolean {
        return isTicketBrand && (userBirthday == null || userBirthday != birthDate)
    }

    /**
     * For non-ticket brands this always returns null and leaves expiryDate unchanged.
     */
    override fun validateExpirationDate(expirationDate: String?): ValidationError? {
        if (!isTicketBrand) {
            if (expirationDate.isNullOrEmpty()) {
                return ValidationError(
                    CardField.CARD_EXPIRATION_DATE,
                    context.getString(R.string.emptyExpirationError)
                )
            }

            // Truncating today to the first of the month at midnight lets a card that expires this
            // month pass. "MMyy" parses to the first of its month, which equals currentDate rather
            // than falling before it.
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            val currentDate = calendar.time
            // A slash or space is stripped, so input typed as month, slash, year is parsed as four
            // digits.
            val clear = stringHelper.stripNonDigits(expirationDate)
            val simpleDateFormat = SimpleDateFormat("MMyy", Locale.ROOT)
            simpleDateFormat.isLenient = false

            try {
                // Parsing is strict, so a month such as 13 throws ParseException, as does text
                // it cannot read at all.
                val expiryDate = requireNotNull(simpleDateFormat.parse(clear))
                return if (expiryDate < currentDate) {
                    ValidationError(
                        CardField.CARD_EXPIRATION_DATE,
                        context.getString(R.string.pastExpirationError)
                    )
                } else {
                    this.expiryDate = expiryDate
                    null
                }
            } catch (e: ParseException) {
                return ValidationError(
                    CardField.CARD_EXPIRATION_DATE,
                    context.getString(R.string.invalidDateError)
                )
            }
        }

        return null
    }

    /**
     * Emptiness is checked on the raw text; the trim applies only to the value that is stored.
     */
    override fun validateCardHolderName(cardholderName: String?): ValidationError? {
        if (cardholderName.isNullOrEmpty()) {
            return ValidationError(
                CardField.CARD_HOLDER_NAME,
                context.getString(R.string.emptyNameError)
            )
        } else {
            this.cardholderName = cardholderName.trim()
            return null
        }
    }

    /**
     * Both bounds come from the looked-up brandCode, not the default brand. If the brand is 3 to 4
     * long, "12" fails as too short and "1234" passes.
     */
    override fun validateCvv(cvv: String?): ValidationError? {
        val minCvvLength = cardHelper.getCvvLengthForBrand(brandCode)
        val maxCvvLength = cardHelper.getCvvLength(brandCode)

        if (cvv.isNullOrEmpty()) {
            return ValidationError(
                CardField.CARD_SECURITY_CODE,
                cvvErrorMessage(minCvvLength, maxCvvLength)
            )
        }

        val cleanCvv = stringHelper.stripNonDigits(cvv)
        val length = cleanCvv.length

        return if (minCvvLength > length || maxCvvLength < length) {
            ValidationError(
                CardField.CARD_SECURITY_CODE,
                cvvErrorMessage(minCvvLength, maxCvvLength)
            )
        } else {
            this.securityCode = cleanCvv
            null
        }
    }

    /**
     * Builds a fresh User carrying only the form's birthday; the presenter sends it when isValid
     * is true.
     */
    override val user: User
        get() {
            val builder = CommunicationUserBuilder().apply {
                setBirthday(birthDate)
            }
            return builder.build()
        }

    /**
     * For non-ticket brands this always returns null, and birthDate stays as it was.
     */
    override fun validateBirthday(birthday: String?): ValidationError? {
        if (isTicketBrand) {
            if (birthday.isNullOrEmpty()) {
                return ValidationError(
                    CardField.CARD_BIRTHDAY,
                    context.getString(R.string.emptyBirthdayError)
                )
            }

            // Strict parsing rejects impossible days and months, such as day 32 or month 13, with
            // ParseException.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
            dateFormat.isLenient = false

            try {
                val date = requireNotNull(dateFormat.parse(birthday))
                val startDate = dateFormat.parse("01/01/1900")

                when {
                    date < startDate -> return ValidationError(
                            CardField.CARD_BIRTHDAY,
                            context.getString(R.string.invalidDateError)
                        )
                    // Compared against the current instant, so a birthday of today is still
                    // accepted.
                    date > Date() -> return ValidationError(
                            CardField.CARD_BIRTHDAY,
                            context.getString(R.string.futureBirthdayDateError)
                        )
                    else -> birthDate = date
                }
            } catch (e: ParseException) {
                return ValidationError(
                    CardField.CARD_BIRTHDAY,
                    context.getString(R.string.invalidDateError)
                )
            }
        }

        return null
    }

    /**
     * Equal bounds give a single-length message; with 3 and 4, the range message gets both
     * numbers.
     */
    fun cvvErrorMessage(cvvLength: Int, cvvMaxLength: Int): String {
        return if (cvvLength == cvvMaxLength) {
            context.getString(R.string.cvvLengthError, cvvLength)
        } else {
            context.getString(R.string.cvvLengthRangeError, cvvLength, cvvMaxLength)
        }
    }

}
