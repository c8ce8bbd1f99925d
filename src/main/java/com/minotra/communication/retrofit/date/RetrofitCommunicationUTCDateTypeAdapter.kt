/*
 * Gson adapter reading and writing Date as date-and-time text in UTC, whatever the device time
 * zone. JSON null maps to null; unparsable text raises JsonSyntaxException naming the expected
 * pattern.
 */
package com.minotra.communication.retrofit.date

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class RetrofitCommunicationUTCDateTypeAdapter : TypeAdapter<Date>() {

    /**
     * A fresh formatter per call keeps SimpleDateFormat, which is not thread-safe, from being
     * shared.
     */
    private fun getDateFormatter(): SimpleDateFormat {
        return SimpleDateFormat(PATTERN, Locale("pt", "BR")).apply {
            // Without this, text would be read and written in the default zone, shifting each
            // instant by its offset.
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val dateString = reader.nextString()
        try {
            return getDateFormatter().parse(dateString)
        } catch (e: ParseException) {
            throw JsonSyntaxException("Error: Expecting: date with format ($PATTERN), Found: $dateString")
        }

    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, date: Date?) {
        writer.value(if (date == null) null else getDateFormatter().format(date))
    }

    companion object {
        /**
         * Second precision only: milliseconds are dropped on write and come back as zero on read.
         */
        private const val PATTERN = "yyyy-MM-dd HH:mm:ss"
    }
}
