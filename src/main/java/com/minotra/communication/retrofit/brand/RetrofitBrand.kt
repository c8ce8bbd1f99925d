/*
 * Brand record returned by getBrandInformation, with read-only accessors for its numeric id and
 * its reference.
 */
package com.minotra.communication.retrofit.brand

class RetrofitBrand {

    private var numericalId: Int = 0

    private var reference: String? = null

    fun numericalId() = numericalId

    fun reference() = reference

}
