/*
 * Turns the order-type part of a company GraphQL response into the questionnaire model, where each
 * order type becomes a question group, each order field a question reference and each field a
 * question. The top-level create passes the raw list to GraphqlOrderTypeField.createList, which
 * calls GraphqlOrderField.createList, which calls GraphqlField.create for each entry. At each
 * level a null list counts as empty, and entries without a title are dropped, so the resulting
 * lists hold only titled items in their original order.
 */
package app.graphql.mapping

import app.questionnaire.Question
import app.questionnaire.Question.QuestionType
import app.questionnaire.Questionnaire
import app.questionnaire.Questionnaire.QuestionGroupInfo
import app.questionnaire.Questionnaire.QuestionRef
import unnamed.CompanyQuery
import type.InputType

/**
 * The Questionnaire built from the already-converted order-type groups; groups hands this list
 * back without changing it.
 */
data class GraphqlOrderParameters(val orderTypes: List<QuestionGroupInfo>) : Questionnaire {

    data class GraphqlOrderTypeField(
        override val title: String,
        override val description: String?,
        val orderFields: List<QuestionRef>,
    ) : QuestionGroupInfo {
        override val questionRefs: List<QuestionRef>
            get() = orderFields

        companion object Factory {
            /**
             * An order type with no title gives null, and createList then drops it. A null
             * description is kept as it is.
             */
            fun create(orderType: CompanyQuery.OrderType): GraphqlOrderTypeField? {
                if (orderType.title == null) {
                    return null
                }
                return GraphqlOrderTypeField(
                    orderType.title,
                    description = orderType.description,
                    orderFields = GraphqlOrderField.createList(orderType.orderFields),
                )
            }

            fun createList(list: List<CompanyQuery.OrderType>?): List<GraphqlOrderTypeField> {
                // For example, three order types of which one has a null title become a list of
                // two groups, in their original order.
                return (list ?: emptyList()).mapNotNull { create(it) }
            }
        }
    }

    data class GraphqlOrderField(
        override val title: String,
        val field: Question?,
    ) : QuestionRef {
        override val question: Question?
            get() = this.field

        companion object Factory {
            /**
             * Gives null when the order field is null, when its field is null or when that field
             * has no title. The reference takes its title from the inner field, not from the order
             * field itself.
             */
            fun create(orderField: CompanyQuery.OrderField?): GraphqlOrderField? {
                val field = orderField?.field
                if (field?.title == null) {
                    return null
                }
                return GraphqlOrderField(
                    title = field.title,
                    field = GraphqlField.create(field),
                )
            }

            fun createList(list: List<CompanyQuery.OrderField>?): List<GraphqlOrderField> {
                // A null list gives an empty list, and entries that create rejects are skipped
                // without an error.
                return (list ?: emptyList()).mapNotNull { create(it) }
            }
        }
    }

    /**
     * The Question adapter for one raw field. Each interface property below is served by one of
     * the constructor values.
     */
    data class GraphqlField(
        override val id: Int,
        val image: String?,
        val hint: String?,
        val label: String?,
        override val type: QuestionType?,
        val maxLength: Int,
        val position: Int,
        val required: Boolean,
        override val value: String?,
        val serializedLabel: String?,
        val requiredErrorMessage: String?,
        val invalidErrorMessage: String?,
    ) : Question {
        override val minLength: Int
            get() = maxLength

        override val placeholder: String?
            get() = invalidErrorMessage

        override val isMandatory: Boolean
            get() = required

        override val pattern: String?
            get() = label

        override val helpText: String?
            get() = serializedLabel

        override val defaultValue: String?
            get() = requiredErrorMessage

        override val format: String?
            get() = image

        override val errorMessage: String?
            get() = hint

        override val sortOrder: Int
            get() = position

        companion object Factory {
            /**
             * Also accepts a null field. In that case id, maxLength and position fall back to
             * Int.MAX_VALUE, required is false, type is null and every text value is null.
             */
            fun create(field: CompanyQuery.Field?) = GraphqlField(
                id = (field?.numericalId ?: Int.MAX_VALUE),
                image = field?.image,
                hint = field?.hint,
                label = field?.label,
                type = when (field?.fieldType ?: null) {
                    // Any input type other than these four, including a missing one, leaves type
                    // null.
                    InputType.TEXT -> QuestionType.TEXT
                    InputType.NUMERIC -> QuestionType.NUMERIC
                    InputType.TELEPHONE -> QuestionType.TELEPHONE
                    InputType.CPF -> QuestionType.CPF
                    else -> null
                },
                maxLength = field?.maxLength ?: Int.MAX_VALUE,
                position = field?.position ?: Int.MAX_VALUE,
                required = field?.required ?: false,
                value = null,
                serializedLabel = null,
                requiredErrorMessage = field?.requiredErrorMessage,
                invalidErrorMessage = field?.invalidErrorMessage,
            )
        }
    }

    override val groups: List<QuestionGroupInfo>
        get() = orderTypes

    /**
     * Entry point for this mapping. A null or empty list gives a questionnaire with no groups.
     */
    companion object Factory {
        fun create(orderTypes: List<CompanyQuery.OrderType>?): GraphqlOrderParameters {
            return GraphqlOrderParameters(GraphqlOrderTypeField.createList(orderTypes))
        }
    }
}
