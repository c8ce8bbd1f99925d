/*
 * Time-of-day window given by from and to LocalTime bounds.
 */
package app.schedule

import java.time.LocalTime

data class HourTimeRule(
    val from: LocalTime,
    val to: LocalTime
)
