package app.form

interface FormCondition {
    /**
     * Single-member interface, so implementations supply only count.
     */
    val count: Int
}
