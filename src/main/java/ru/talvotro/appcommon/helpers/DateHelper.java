package ru.talvotro.appcommon.helpers;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Current dates and elapsed-time checks.
 */
public final class DateHelper {

    private DateHelper() {
    }

    /** Now, as a UTC date when utc is set (the same instant; only the calendar fields differ). */
    public static Date getCurrentDate(boolean utc) {
        Calendar calendar = utc ? Calendar.getInstance(TimeZone.getTimeZone("UTC")) : Calendar.getInstance();
        return calendar.getTime();
    }

    public static boolean hasMinutesPassed(Date since, Date now, int minutes) {
        return now.getTime() - since.getTime() > minutes * 60000L;
    }
}
