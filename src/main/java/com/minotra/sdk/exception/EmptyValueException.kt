/*
 * Exception with no fields or message, thrown when a value is empty.
 */
package com.minotra.sdk.exception

class EmptyValueException : Exception()
