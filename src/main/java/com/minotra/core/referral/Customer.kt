/*
 * Customer exposing nothing but an optional name.
 */
package com.minotra.core.referral

interface Customer {
    val name: String?
}
