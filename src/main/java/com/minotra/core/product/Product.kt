/*
 * Product contract extending Serializable, so implementations can go through Java serialization;
 * nested products in items and childProducts share this type and are Serializable too, as is each
 * Image. Only id, offer, redeemable, rewardable and hidden return non-null values.
 */
package com.minotra.core.product

import com.minotra.core.theme.Image
import java.io.Serializable

interface Product : Serializable {
    fun id(): Int
    fun name(): String?
    fun offer(): Boolean
    fun type(): String?
    fun items(): List<Product>?
    fun category(): Category?
    fun shortDescription(): String?
    fun redeemable(): Boolean
    fun rewardable(): Boolean
    fun minimumChoices(): Int?
    fun maximumChoices(): Int?
    fun fullDescription(): String?
    fun redeemPoints(): Int?
    fun rewardPoints(): Int?
    fun preparationTimeMinimum(): Int?
    fun preparationTimeMaximum(): Int?
    fun price(): String?
    fun childProducts(): List<Product>?
    fun childProductsIds(): List<String>?
    fun error(): String?
    fun images(): List<Image>?
    fun hidden(): Boolean

    companion object
}
