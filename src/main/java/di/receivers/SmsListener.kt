package di.receivers

/**
 * What the SMS receiver hands each code it finds to.
 */
typealias SmsListener = ValueCallback
