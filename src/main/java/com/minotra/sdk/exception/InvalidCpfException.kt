/*
 * Exception with no fields or message, for a CPF that fails validation.
 */
package com.minotra.sdk.exception

class InvalidCpfException : Exception()
