/*
 * Weekly hour windows per weekday, plus specific dates listed as exceptions.
 */
package app.schedule

import java.time.DayOfWeek
import java.time.LocalDate

data class TimeRule(
    val weekly: Map<DayOfWeek, List<HourTimeRule>>,
    val exceptionDays: List<LocalDate>
)
