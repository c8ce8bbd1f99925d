/*
 * Mirrors a company's question details into the OrderRecord attached to a CompanyRecord in Realm.
 * updateCompanyParameters makes sure that record exists and then runs four updaters, one per
 * sub-object. Each updater deletes its old child objects from Realm and rebuilds them from the new
 * data; given null, it deletes its sub-object and clears the reference. Every method that creates
 * objects needs an open write transaction. localizeKey turns known text keys into fixed display
 * strings.
 */
package app.cache.helper

import app.database.migration.EnumNameMapper
import app.order3.ItemModel
import app.order3.OrderCategory
import app.order3.OrderTypeList
import app.questionnaire.Question
import app.questionnaire.QuestionDetails
import app.questionnaire.QuestionSet
import app.questionnaire.Questionnaire
import app.questionnaire.RuleSet
import app.questionnaire.Validatable
import app.realm.model.CompanyRecord
import app.realm.model.FeedbackForm
import app.realm.model.FormFieldRecord
import app.realm.model.OrderRecord
import app.realm.model.PaymentMethodListRecord
import app.realm.model.PaymentMethodRecord
import app.realm.model.SectionListRecord
import app.realm.model.ToggleRecord
import io.realm.Realm
import io.realm.RealmResults

class CompanyRealmMapper {

    /**
     * Known keys map to fixed Portuguese text, and several keys can share the same text. Any other
     * string, including null, is returned unchanged.
     */
    fun localizeKey(s: String?): String? {
        s?.run {
            return when (s) {
                "onyo.required-field.cpf-label" -> "CPF"
                "onyo.required-field.cpf-hint" -> "000.000.000–00"
                "onyo.required-field.cpf-title" -> "Você precisa cadastrar um CPF para continuar"
                "onyo.required-field.cpf-invalid", "onyo.mobile.theme.registerCPF.validationError" -> "Ops, o CPF digitado não é valido."
                "onyo.required-field.cpf-requiredErrorMessage" -> "Este campo é obrigatório"

                "onyo.mobile.theme.registerCPF.placeholder" -> "000.000.000–00"

                "onyo.required-field.vnd-label" -> "VND"
                "onyo.required-field.vnd-hint" -> "000000000"

                "onyo.required-field.telephone-label" -> "Telefone"
                "onyo.required-field.telephone-hint" -> "(00) 00000 – 0000"
                "onyo.required-field.telephone-title" -> "Você precisa cadastrar um telefone para continuar"
                "onyo.required-field.telephone-invalid" -> "O telefone digitado não é válido."
                "onyo.required-field.telephone-requiredErrorMessage" -> "Você precisa cadastrar um telefone para continuar"
                else -> s
            }
        }
        return s
    }

    /**
     * Returns every OrderRecord as a live result set, which stays usable only while the given
     * Realm is open.
     */
    fun findAllParameters(realm: Realm): RealmResults<OrderRecord> {
        return realm.where(OrderRecord::class.java).findAll()
    }

    /**
     * Does nothing unless both arguments are non-null. Text fields pass through localizeKey, so a
     * known key is stored as its display text, while fieldValue is copied as is.
     */
    fun copyUserFields(formField: FormFieldRecord?, question: Question?) {
        if (formField != null && question != null) {
            formField.run {
                setId(question.id)
                setCode(question.format)
                setTitle(localizeKey(question.errorMessage))
                setSubtitle(localizeKey(question.pattern))
                setTypeName(EnumNameMapper(Question.QuestionType::class.java).toName(question.type))
                setSortOrder(question.minLength)
                setMaxLength(question.sortOrder)
                setRequired(question.isMandatory)
                setPlaceholder(localizeKey(question.defaultValue))
                fieldValue = question.value
                setHint(localizeKey(question.helpText))
                setErrorMessage(localizeKey(question.placeholder))
            }
        }
    }

    /**
     * The four updaters run even when questionDetails is null, so each one removes its own
     * children first. Only after that is the emptied OrderRecord deleted and unlinked from the
     * company.
     */
    fun updateCompanyParameters(realm: Realm, questionDetails: QuestionDetails?, realmCompany: CompanyRecord) {
        var realmParameters = realmCompany.settings
        if (realmParameters == null) {
            realmParameters = realm.createObject(OrderRecord::class.java)
            realmCompany.setOrder(realmParameters)
        }

        realmParameters?.run {
            updateFields(questionDetails?.answerType, this, realm)
            updateDocuments(questionDetails?.validator, this, realm)
            updateOrder(questionDetails?.order, this, realm)
            updateOptions(questionDetails?.ruleSet, this, realm)
        } ?: throw IllegalStateException("Realm parameters is null")

        if (questionDetails == null) {
            realmParameters.deleteFromRealm()
            realmCompany.setOrder(null)
        }
    }

    fun updateFields(questionSet: QuestionSet?, orderRecord: OrderRecord, realm: Realm) {
        // Old FeedbackForm objects are deleted from Realm before the list is rebuilt, so repeated
        // updates do not leave unlinked forms behind.
        orderRecord.answerType?.realmSections?.deleteAllFromRealm()
        if (questionSet != null) {
            if (orderRecord.answerType == null) orderRecord.answerType = realm.createObject(SectionListRecord::class.java)
            orderRecord.answerType?.setIndex(questionSet.position)

            questionSet.questions.forEach {
                val form = realm.createObject(FeedbackForm::class.java).apply {
                    name = it.name()
                    required = it.required()
                    requiredErrorMessage = it.requiredErrorMessage()
                    requiredErrorId = it.requiredErrorId()
                    category = it.category()
                    hideContent = it.hideContent()
                    collapsable = it.collapsable()
                    feedbackType = it.feedbackType()
                }
                val realmFields = orderRecord.answerType?.realmSections
                realmFields?.add(form)
            }
        } else {
            orderRecord.answerType?.deleteFromRealm()
            orderRecord.answerType = null
        }
    }

    fun updateDocuments(validatable: Validatable?, orderRecord: OrderRecord, realm: Realm) {
        if (validatable != null) {
            // An existing ToggleRecord is reused, and only its enabled flag is updated.
            if (orderRecord.validator == null) orderRecord.validator = realm.createObject(ToggleRecord::class.java)
            orderRecord.validator?.setEnabled(validatable.isValid)
        } else {
            orderRecord.validator?.deleteFromRealm()
            orderRecord.validator = null
        }
    }

    fun updateOrder(questionnaire: Questionnaire?, orderRecord: OrderRecord, realm: Realm) {
        // Values the user has already entered survive the rebuild. They are saved by group title
        // and question title, the old objects are deleted, and any new question whose group and
        // question titles both match gets its old value back. For example, a value under group
        // Contact, question Phone is kept if both titles remain, while a renamed question keeps
        // the value copied from its definition. When titles repeat, the last one read wins.
        val userInputMap = HashMap<String?, HashMap<String?, String?>>()
        if (orderRecord.order != null) {
            // Iterate all categories and fields to get the user input and put in a map
            orderRecord.order?.orderTypes.orEmpty().forEach { orderCategory ->
                val questionMap = HashMap<String?, String?>()
                orderCategory.realmOrderFields.forEach {
                    questionMap[it.title] = it.question?.fieldValue
                    // Realm does not cascade deletes, so each nested FormFieldRecord is deleted
                    // explicitly before the list entries that point to it are removed.
                    it.question?.deleteFromRealm()
                }
                userInputMap[orderCategory.title] = questionMap
                orderCategory.realmOrderFields.deleteAllFromRealm()
            }
            orderRecord.order?.orderTypes?.deleteAllFromRealm()
        }

        if (questionnaire != null) {
            if (orderRecord.order == null) orderRecord.order = realm.createObject(OrderTypeList::class.java)
            questionnaire.groups.forEach {
                val category = realm.createObject(ItemModel::class.java).apply {
                    title = it.title
                    description = it.description
                }

                val fieldMap = userInputMap[it.title]
                it.questionRefs.forEach { questionRef ->
                    val realmField = realm.createObject(OrderCategory::class.java).apply {
                        setTitle(questionRef.title)
                        // Every field gets a new FormFieldRecord, filled from the question
                        // definition before any saved input replaces its value.
                        setOrderType(realm.createObject(FormFieldRecord::class.java))
                        copyUserFields(question, questionRef.question)

                        // The code uses containsKey instead of checking the value for null, so a
                        // saved null value also replaces the definition's value.
                        val userInput = fieldMap?.containsKey(questionRef.title)
                        if (userInput == true) {
                            question?.fieldValue = fieldMap?.get(questionRef.title)
                        }
                    }
                    category.realmOrderFields.add(realmField)
                }
                orderRecord.order?.orderTypes?.add(category)
            }
        } else {
            orderRecord.order?.deleteFromRealm()
            orderRecord.order = null
        }
    }

    fun updateOptions(ruleSet: RuleSet?, orderRecord: OrderRecord, realm: Realm) {
        // Accepted payment entries are deleted and recreated. Each rule's message, expression and
        // target fill the card brand, payment method and card brand name.
        orderRecord.ruleSet?.realmAcceptedPaymentMethods?.deleteAllFromRealm()
        if (ruleSet != null) {
            if (orderRecord.ruleSet == null) orderRecord.ruleSet = realm.createObject(PaymentMethodListRecord::class.java)
            ruleSet.rules.forEach {
                val realmOption = realm.createObject(PaymentMethodRecord::class.java).apply {
                    setCardBrand(it.message)
                    setPaymentMethod(it.expression)
                    setCardBrandName(it.target)
                }
                orderRecord.ruleSet?.realmAcceptedPaymentMethods?.add(realmOption)
            }
        } else {
            orderRecord.ruleSet?.deleteFromRealm()
            orderRecord.ruleSet = null
        }
    }
}
