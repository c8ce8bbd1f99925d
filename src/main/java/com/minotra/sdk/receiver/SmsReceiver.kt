/*
 * Receives SMS Retriever broadcasts and hands every run of one to six digits in a successfully
 * retrieved message to a listener. The listener is static state in the companion object:
 * setListener must be called before the message arrives or onReceive does nothing, and
 * clearListener detaches it.
 */
package com.minotra.sdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import di.receivers.SmsListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern
import timber.log.Timber

class SmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action && smsListener != null) {
            val extras = intent.extras

            if (extras != null) {
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status

                if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                    val text: String? = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String

                    if (text != null) {
                        // Each match is reported on its own, so a text containing 12345678 yields
                        // 123456 and then 78.
                        Pattern.compile("[0-9]{1,6}").matcher(text).apply {
                            while (find()) {
                                smsListener?.onCodeChanged(group())
                            }
                        }
                    }
                } else {
                    // Reached for a missing or non-success status; the message text is not read.
                    Timber.e("Status code: ${status?.statusCode}")
                }
            }
        }
    }

    companion object {

        private var smsListener: SmsListener? = null

        fun setListener(l: SmsListener) {
            smsListener = l
        }

        fun clearListener() {
            smsListener = null
        }
    }
}
