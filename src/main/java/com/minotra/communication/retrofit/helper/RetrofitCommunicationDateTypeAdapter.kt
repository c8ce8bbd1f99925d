/*
 * Serializes a Date as text in the pattern given at construction. The US locale keeps month and
 * day names the same on every device. Each call makes a new formatter, and on failure it logs the
 * error and returns null.
 */
package com.minotra.communication.retrofit.helper

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class RetrofitCommunicationDateTypeAdapter(private val datePattern: String) : JsonSerializer<Date> {

    override fun serialize(src: Date, type: Type?, context: JsonSerializationContext?): JsonElement? {
        return try {
            JsonPrimitive(SimpleDateFormat(this.datePattern, Locale.US).format(src))
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

    }
}
