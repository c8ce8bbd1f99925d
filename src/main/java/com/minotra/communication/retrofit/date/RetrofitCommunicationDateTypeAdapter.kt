/*
 * Gson adapter base converting between JSON strings and Date with a pattern fixed by each
 * subclass. JSON null maps to a null Date in both directions, and unparsable text becomes a
 * JsonSyntaxException.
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

internal abstract class RetrofitCommunicationDateTypeAdapter(
    private val pattern: String
) : TypeAdapter<Date>() {

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val dateString = reader.nextString()
        try {
            // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared;
            // parsing uses the default time zone.
            return SimpleDateFormat(pattern, Locale("pt", "BR")).parse(dateString)
        } catch (e: ParseException) {
            throw JsonSyntaxException("Error: Expecting: date with format ($pattern), Found: $dateString")
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, date: Date?) {
        // Writes with Locale.US while reading uses pt-BR; a null date writes a JSON null.
        writer.value(if (date == null) null else SimpleDateFormat(pattern, Locale.US).format(date))
    }
}
