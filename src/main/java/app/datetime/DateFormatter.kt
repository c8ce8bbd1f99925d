/*
 * Formats, shifts and parses dates with fixed patterns: dd/MM/yyyy and HH:mm under the US locale,
 * minute offsets through Calendar, and HTTP-style strings in GMT. Each call builds a fresh
 * formatter, so no formatter state is shared between calls.
 */
package app.datetime

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class DateFormatter {
    fun formatDate(date: java.util.Date?): String? =
        date?.let { SimpleDateFormat("dd/MM/yyyy", Locale.US).format(it) }

    fun formatTime(date: java.util.Date): String = SimpleDateFormat("HH:mm", Locale.US).format(date)

    /**
     * Example: 10:50 with minutes 20 gives 11:10, and negative minutes shift backwards.
     */
    fun formatOffset(originalDate: java.util.Date, minutes: Int): String =
        formatTime(addMinutes(originalDate, minutes))

    fun addMinutes(originalDate: java.util.Date, minutes: Int): java.util.Date {
        val cal = Calendar.getInstance()
        cal.time = originalDate
        cal.add(Calendar.MINUTE, minutes)
        return cal.time
    }
    fun utcNow(): ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC)
    /**
     * The pattern comes from the caller and is applied with Locale.ROOT; a parse failure is logged
     * and yields null.
     */
    fun parseDate(format: String, date: String): java.util.Date? = try {
        SimpleDateFormat(format, Locale.ROOT).parse(date)
    } catch (e: ParseException) {
        Timber.e(e)
        null
    }

    /**
     * Uses English day and month names and renders in GMT whatever zone the input carries.
     */
    fun formatHttp(temporalAccessor: TemporalAccessor): String =
        DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
            .withZone(ZoneId.of("GMT"))
            .format(temporalAccessor)
}
