package app.datetime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.ocpsoft.prettytime.PrettyTime;

public class DateUtils {

    // Method to get the day of the month from the given Calendar object
    public static int getDayOfMonth(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    // Method to format a given date into a formatted string
    public static String formatDateTime(Date date) {
        // Format the date into "dd/MM/yyyy HH:mm"
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(date);
    }

    // Method to obtain a Date object representing the current time minus the specified number of hours
    public static Date hoursAgo(int hrs) {
        Calendar calendar = Calendar.getInstance();
        // add with a negative amount carries across day, month and year boundaries. For example, 3
        // hours before 01:00 is 22:00 on the previous day.
        calendar.add(Calendar.HOUR_OF_DAY, -hrs);
        return calendar.getTime();
    }

    // Method to obtain a Date object representing the current time plus the specified number of days
    public static Date daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    // Method to format a given date relative to now when it is today or yesterday, otherwise as "dd/MM/yyyy"
    public static String formatRelativeDate(Date dateTime) {
        // Returns null when dateTime is null. Times from today or yesterday get relative text, and
        // every other date, including later days, gets "dd/MM/yyyy".
        PrettyTime prettyTime = new PrettyTime(new Locale("pt"));
        String pretty = null;
        if (dateTime != null) {
            Calendar today = Calendar.getInstance();
            Calendar dateTimeCalendar = Calendar.getInstance();
            dateTimeCalendar.setTime(dateTime);
            if (isSameDay(today, dateTimeCalendar)) {
                pretty = prettyTime.format(dateTime);
            } else {
                // This uses add rather than roll, so on the 1st it moves to the last day of the
                // previous month. For example, March 1 becomes February 28 or 29.
                today.add(Calendar.DAY_OF_MONTH, -1);
                if (isSameDay(today, dateTimeCalendar)) {
                    pretty = prettyTime.format(dateTime);
                } else {
                    pretty = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(dateTime);
                }
            }
        }
        return pretty;
    }

    // Method to get the month of the year from the given Calendar object
    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    // Method to get the Date supplied by a new Clock
    public static Date now() {
        return new Clock().now();
    }

    // Method to check if two Calendar objects represent the same day
    public static boolean isSameDay(Calendar date1, Calendar date2) {
        // Compares calendar fields rather than instants, so the result depends on each calendar's
        // own time zone.
        return getDayOfMonth(date1) == getDayOfMonth(date2)
                && getMonth(date1) == getMonth(date2)
                && getYear(date1) == getYear(date2);
    }

    // Method to get the year from the given Calendar object
    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }
}
