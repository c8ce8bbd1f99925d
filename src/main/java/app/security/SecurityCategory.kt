/*
 * Maps each category to a preferences key path; format(3) on USER gives "/brand/3/user", and
 * GATEWAY ignores the id.
 */
package app.security

enum class SecurityCategory (private val pattern: String) {
    BRAND("/brand/%d"),
    USER("/brand/%d/user"),
    GATEWAY("/gateway");

    fun format(brandId: Int) = String.format(pattern, brandId)
    companion object {
        fun isBrandPath (format: String) = format.contains("/brand")
    }

}
