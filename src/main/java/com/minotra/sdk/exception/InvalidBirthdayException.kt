/*
 * Exception with no fields or message, for a birthday that is invalid.
 */
package com.minotra.sdk.exception

class InvalidBirthdayException : Exception()
