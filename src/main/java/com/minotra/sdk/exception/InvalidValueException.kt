/*
 * Exception with no fields or message, for a value that is invalid.
 */
package com.minotra.sdk.exception

class InvalidValueException : Exception()
