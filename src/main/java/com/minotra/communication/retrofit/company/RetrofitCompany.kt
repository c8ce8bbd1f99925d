/*
 * Holds a company record with a numeric id, an optional name and an optional image list, exposed
 * through read-only accessors.
 */
package com.minotra.communication.retrofit.company

import com.minotra.communication.retrofit.image.RetrofitImage

internal class RetrofitCompany {

    private val numericalId: Int = 0

    private val name: String? = null

    private val image: List<RetrofitImage>? = null

    fun numericalId(): Int = numericalId

    fun name(): String? = name

    fun images(): List<RetrofitImage>? = image
}
