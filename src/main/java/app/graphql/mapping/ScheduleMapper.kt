/*
 * Converts a GraphQL time rule fragment into a TimeRule made of a weekly map of hour ranges and a
 * list of exception dates. weeklySchedule calls parseTimes once per weekday, and each call filters
 * the fragment's hour rules by a day index from 0 for Sunday to 6 for Saturday. A date or time
 * that fails to parse is logged through Timber and skipped, so one bad entry doesn't fail the
 * whole mapping. Missing data at any level yields empty lists.
 */
package app.graphql.mapping

import app.schedule.HourTimeRule
import app.schedule.TimeRule
import fragment.TimeRuleFragment
import timber.log.Timber
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeParseException

class ScheduleMapper {

    companion object {
        /**
         * All seven weekday keys are always present, mapping to an empty list on days without
         * hours.
         */
        fun fromFragment(timeRuleFragment: TimeRuleFragment): TimeRule {
            return TimeRule(
                    weekly = weeklySchedule(timeRuleFragment),
                    exceptionDays = parseDates(timeRuleFragment)
            )
        }

        /**
         * Uses LocalDate.parse's default ISO format, such as yyyy-MM-dd. Edges without a day are
         * dropped before parsing.
         */
        private fun parseDates(timeRuleFragment: TimeRuleFragment) : List<LocalDate> {
            val data = timeRuleFragment.data
            val exceptionDays = data
                    ?.exceptionDays
                    ?.edges
                    .orEmpty()
                    .mapNotNull { edge ->
                        edge.day
                    }

            return exceptionDays.mapNotNull {
                var result : LocalDate? = null

                try {
                    // A null date becomes an empty string, which throws here and is then logged
                    // and skipped.
                    result = LocalDate.parse(it.date.orEmpty())
                } catch (e: DateTimeParseException) {
                    Timber.e(e)
                }

                return@mapNotNull result
            }
        }

        /**
         * Rules whose dayIndex falls outside 0 to 6 are never selected by any weekday.
         */
        private fun parseTimes(dayIndex : Int, timeRuleData: TimeRuleFragment.Data?) : List<HourTimeRule> {
            // filter all the time rules with this day index
            val timeRules = timeRuleData
                    ?.hours
                    ?.edges
                    .orEmpty()
                    .mapNotNull { edge ->
                        edge.rule
                    }
                    .filter { rule ->
                        rule.dayIndex == dayIndex
                    }

            // transform the time rules into hour ranges, skipping unparsable ones
            return timeRules.mapNotNull {
                var result: HourTimeRule? = null

                try {
                    // Both ends must parse, otherwise the whole range is dropped. Nothing checks
                    // that from is before to.
                    result = HourTimeRule(
                            from = LocalTime.parse(it.from.orEmpty()),
                            to = LocalTime.parse(it.to.orEmpty())
                    )
                } catch (e: DateTimeParseException) {
                    Timber.e(e)
                }

                return@mapNotNull result
            }
        }

        private fun weeklySchedule(timeRuleFragment: TimeRuleFragment): Map<DayOfWeek, List<HourTimeRule>> {
            // Sunday is index 0 here, unlike the DayOfWeek ordinal, which starts at Monday. Each
            // call rescans every hour edge, so the list is walked seven times.
            return hashMapOf(
                    DayOfWeek.SUNDAY to parseTimes(0, timeRuleFragment.data),
                    DayOfWeek.MONDAY to parseTimes(1, timeRuleFragment.data),
                    DayOfWeek.TUESDAY to parseTimes(2, timeRuleFragment.data),
                    DayOfWeek.WEDNESDAY to parseTimes(3, timeRuleFragment.data),
                    DayOfWeek.THURSDAY  to parseTimes(4, timeRuleFragment.data),
                    DayOfWeek.FRIDAY to parseTimes(5, timeRuleFragment.data),
                    DayOfWeek.SATURDAY to parseTimes(6, timeRuleFragment.data)
            )
        }
    }
}
