package app.realm.model

import app.database.migration.EnumNameMapper
import app.questionnaire.Question
import io.realm.RealmObject

/**
 * Realm-backed form field. Until set, maxLength stays 0 and required stays false.
 */
open class FormFieldRecord : RealmObject(), Question {

	private var realmId: Int = 0

	private var sortOrder: Int = 0
	private var value: String? = null
	private var code: String? = null
	private var title: String? = null
	private var subtitle: String? = null
	private var hint: String? = null
	private var maxLength: Int = 0
	private var required: Boolean = false
	private var errorMessage: String? = null
	/**
	 * Stores the question type by enum constant name, not as the enum itself.
	 */
	private var typeName: String? = null
	private var placeholder: String? = null

	override fun getId(): Int {
		return realmId
	}

	open fun setId(id: Int) {
		realmId = id
	}

	override fun getFormat(): String? {
		return code
	}

	open fun setCode(code: String?) {
		this.code = code
	}

	override fun getDefaultValue(): String? {
		return placeholder
	}

	/**
	 * Resolves typeName to Question.QuestionType on every read. A new mapper is built per call.
	 */
	override fun getType(): Question.QuestionType {
		return EnumNameMapper(Question.QuestionType::class.java).fromName(typeName)
	}

	/**
	 * Pass the constant's name, as stored in typeName.
	 */
	fun setTypeName(typeName: String?) {
		this.typeName = typeName
	}

	override fun getValue(): String? {
		return value
	}

	open fun setValue(data: String?) {
		value = data
	}

	override fun isMandatory(): Boolean {
		return required
	}

	open fun setRequired(required: Boolean) {
		this.required = required
	}

	override fun getTitle(): String? {
		return title
	}

	open fun setTitle(title: String?) {
		this.title = title
	}

	override fun getSubtitle(): String? {
		return subtitle
	}

	open fun setSubtitle(subtitle: String?) {
		this.subtitle = subtitle
	}

	override fun getErrorMessage(): String? {
		return errorMessage
	}

	open fun setErrorMessage(errorMessage: String?) {
		this.errorMessage = errorMessage
	}

	override fun getHelpText(): String? {
		return hint
	}

	open fun setHint(hint: String?) {
		this.hint = hint
	}

	open fun setPlaceholder(placeholder: String?) {
		this.placeholder = placeholder
	}

	override fun getMinLength(): Int {
		return sortOrder
	}

	open fun setSortOrder(sortOrder: Int) {
		this.sortOrder = sortOrder
	}

	override fun getMaxLength(): Int {
		return maxLength
	}

	open fun setMaxLength(maxLength: Int) {
		this.maxLength = maxLength
	}
}
