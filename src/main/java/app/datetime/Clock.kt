/*
 * Returns the current moment as a Date, read through the default Calendar.
 */
package app.datetime

import java.util.Calendar
import java.util.Date

class Clock {

    fun now(): Date = Calendar.getInstance().time

}
