// Stand-in for the Cybebex library's ISO8601DateParser: xsd:dateTime text to Date and back (UTC on output).
package com.cybebex.datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ISO8601DateParser {
    private static final Pattern PATTERN = Pattern.compile(
            "(\\d{4}-\\d{2}-\\d{2})(?:T(\\d{2}:\\d{2}(?::\\d{2})?)(\\.\\d+)?)?(Z|[+-]\\d{2}:?\\d{2})?");

    private ISO8601DateParser() {
    }

    /** Parses a date, or a date and time with optional fraction and zone (no zone: UTC). */
    public static Date parse(String text) throws ParseException {
        Matcher m = PATTERN.matcher(text.trim());
        if (!m.matches()) {
            throw new ParseException("Not an ISO 8601 date: " + text, 0);
        }
        String time = m.group(2) == null ? "00:00:00" : (m.group(2).length() == 5 ? m.group(2) + ":00" : m.group(2));
        String zone = m.group(4) == null || m.group(4).equals("Z") ? "+0000" : m.group(4).replace(":", "");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        Date date = format.parse(m.group(1) + "T" + time + zone);
        if (m.group(3) != null) {
            String fraction = (m.group(3).substring(1) + "000").substring(0, 3);
            date = new Date(date.getTime() + Integer.parseInt(fraction));
        }
        return date;
    }

    public static String getDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
