package app.form

interface FormSection {
    /**
     * Returns the identifier of the section.
     */
    fun id(): Int

    /**
     * Nullable, so callers must handle a section without a condition.
     */
    fun condition(): FormCondition?
}
