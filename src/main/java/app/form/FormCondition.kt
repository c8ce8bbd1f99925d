package app.form

interface FormCondition {
    /**
     * Single-member interface, so implementations supply only count.
     */
    val count: Int

    /** The count as the text the feedback request sends. */
    val text: String get() = count.toString()
}
