package com.minotra.sdk.contracts.model

import java.util.Date

/**
 * A user's points at a brand; every part may be absent.
 */
interface UserBalance {
    fun balancePoints(): Int?
    fun expiringPoints(): Int?
    fun expiringDate(): Date?
    fun reference(): String?
    fun user(): User?
}
