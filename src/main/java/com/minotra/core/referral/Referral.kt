/*
 * Referral holding an optional code and optional numeric value.
 */
package com.minotra.core.referral

interface Referral {
    val code: String?
    val referralValue: Double?
}
