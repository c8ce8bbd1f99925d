package app.form

interface FormCondition {
    /**
     * Single-method interface, so implementations supply only count().
     */
    fun count(): Int
}
