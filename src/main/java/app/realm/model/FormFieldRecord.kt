/*
 * Holds one form field as a Realm object and presents it through the Question interface. Realm
 * persists the private fields. The interface members are read-only getters over them, and the open
 * setters write them, so a getter returns the new value only after its matching setter has run.
 * The field type is stored as a plain string name and is converted to a QuestionType only when it
 * is read.
 */
package app.realm.model

import app.database.migration.EnumNameMapper
import app.questionnaire.Question
import io.realm.RealmObject

open class FormFieldRecord : RealmObject(), Question {

	/**
	 * realmId has no primary key annotation, so Realm lets several stored fields share the same
	 * id.
	 */
	private var realmId: Int = 0

	private var realmSortOrder: Int = 0
	/**
	 * fieldValue is public, so callers can read and write it directly as well as through value and
	 * setValue.
	 */
	var fieldValue: String? = null
	private var code: String? = null
	private var title: String? = null
	private var subtitle: String? = null
	private var hint: String? = null
	private var maxLength: Int = 0
	private var required: Boolean = false
	private var realmErrorMessage: String? = null
	private var typeName: String? = null
	private var realmPlaceholder: String? = null

	override val id: Int get() {
		return realmId
	}

	open fun setId(id: Int) {
		realmId = id
	}

	override val format: String? get() {
		return code
	}

	open fun setCode(code: String?) {
		this.code = code
	}

	override val defaultValue: String? get() {
		return realmPlaceholder
	}

	/**
	 * A new EnumNameMapper is built on every read and its result for the stored name is returned
	 * as is. Keeping a string instead of the enum lets Realm store the type as a plain text
	 * column.
	 */
	override val type: Question.QuestionType? get() {
		return EnumNameMapper(Question.QuestionType::class.java).fromName(typeName)
	}

	fun setTypeName(typeName: String?) {
		this.typeName = typeName
	}

	override val value: String? get() {
		return fieldValue
	}

	open fun setValue(data: String?) {
		fieldValue = data
	}

	override val isMandatory: Boolean get() {
		return required
	}

	open fun setRequired(required: Boolean) {
		this.required = required
	}

	override val errorMessage: String? get() {
		return title
	}

	open fun setTitle(title: String?) {
		this.title = title
	}

	override val pattern: String? get() {
		return subtitle
	}

	open fun setSubtitle(subtitle: String?) {
		this.subtitle = subtitle
	}

	override val placeholder: String? get() {
		return realmErrorMessage
	}

	open fun setErrorMessage(errorMessage: String?) {
		this.realmErrorMessage = errorMessage
	}

	override val helpText: String? get() {
		return hint
	}

	open fun setHint(hint: String?) {
		this.hint = hint
	}

	open fun setPlaceholder(placeholder: String?) {
		this.realmPlaceholder = placeholder
	}

	override val minLength: Int get() {
		return realmSortOrder
	}

	open fun setSortOrder(sortOrder: Int) {
		this.realmSortOrder = sortOrder
	}

	override val sortOrder: Int get() {
		return maxLength
	}

	open fun setMaxLength(maxLength: Int) {
		this.maxLength = maxLength
	}
}
