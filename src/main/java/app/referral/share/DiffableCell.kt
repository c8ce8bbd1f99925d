/*
 * Sealed base giving list cells item-identity and content-equality checks for diffing.
 */
package app.referral.share

sealed class DiffableCell {
    abstract fun areContentsTheSame(other: Any?): Boolean

    abstract fun areItemsTheSame(other: Any?): Boolean
}
