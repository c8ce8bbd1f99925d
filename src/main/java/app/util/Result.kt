/*
 * Represents an outcome: Success holding data, or Failure holding a Throwable.
 */
package app.util

sealed class Result<out T> {
    data class Success<out T: Any>(val data: T): Result<T>()
    data class Failure(val throwable: Throwable): Result<Nothing>()
}
