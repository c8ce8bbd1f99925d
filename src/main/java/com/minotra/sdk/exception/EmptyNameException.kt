/*
 * Exception with no fields or message, thrown when a name is empty.
 */
package com.minotra.sdk.exception

class EmptyNameException : Exception()
