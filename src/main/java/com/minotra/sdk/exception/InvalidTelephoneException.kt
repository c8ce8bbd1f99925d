/*
 * Exception with no fields or message, for a telephone that is invalid.
 */
package com.minotra.sdk.exception

class InvalidTelephoneException : Exception()
