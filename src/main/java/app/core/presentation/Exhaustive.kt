package app.core.presentation

/**
 * Read after a when used as a statement, so the compiler checks that it covers every case.
 */
val <T> T.exhaustive: T
    get() = this
