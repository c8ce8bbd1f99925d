package di.receivers

/**
 * Callback that receives a single string value.
 */
interface ValueCallback {
    /**
     * Receives one non-null string per call; Kotlin rejects null here.
     */
    fun onCodeChanged(validationCode: String)
}
