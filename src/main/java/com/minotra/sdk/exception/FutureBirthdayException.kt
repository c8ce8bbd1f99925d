/*
 * Exception with no fields or message, for a birthday in the future.
 */
package com.minotra.sdk.exception

class FutureBirthdayException : Exception()
