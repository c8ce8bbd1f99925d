/*
 * Thrown when encryption is attempted without a key.
 */
package com.minotra.security

internal class MissingKeyException : Exception("You should have a key to encrypt.")
