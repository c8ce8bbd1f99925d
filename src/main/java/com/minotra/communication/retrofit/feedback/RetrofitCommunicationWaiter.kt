/*
 * Holds a waiter's id, image and name behind read-only accessors; the id is kept as text and
 * converted on each numericalId call.
 */
package com.minotra.communication.retrofit.feedback

import com.minotra.communication.retrofit.image.RetrofitImage
import com.minotra.core.theme.Image
import app.util.parseIntOrDefault

class RetrofitCommunicationWaiter {

    private var id: String? = null

    private var image: RetrofitImage? = null

    private var name: String? = null

    fun image(): Image? = image

    fun name(): String? = name

    fun numericalId(): Int = id.parseIntOrDefault()
}
