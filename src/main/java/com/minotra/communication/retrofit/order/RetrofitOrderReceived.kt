/*
 * JSON body for the order PATCH that marks an order as received.
 */
package com.minotra.communication.retrofit.order

data class RetrofitOrderReceived(val received: Boolean)
