package com.minotra.sdk.contracts.payment

/**
 * The methods a payment gateway call may use.
 */
enum class HttpMethod {
    Head,
    Get,
    Post,
    Put,
    Patch,
    Delete
}
