package app.form

interface FormSection {
    /**
     * Returns the identifier of the section.
     */
    fun id(): Int

    /**
     * The rating the user gave the section.
     */
    val condition: FormCondition
}
