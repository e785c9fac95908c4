/*
 * Formats the wait until the next occurrence of a given UTC hour as hours and padded minutes,
 * working from one reading of the current clock.
 */
package com.solvenix.dogefut21.utils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Time from now until the next full hour finishHour in UTC, as hours and minutes, e.g. "5h 07m".
     * At finishHour itself the next day's hour is meant, so the result is never 0h 00m.
     */
    public static String getUtcTimeLeft(int finishHour) {
        // The clock is read once, so the target and the difference are both based on the same
        // instant.
        long nowMillis = System.currentTimeMillis();
        Calendar finish = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        finish.setTimeInMillis(nowMillis);
        finish.set(Calendar.HOUR_OF_DAY, finishHour);
        finish.set(Calendar.MINUTE, 0);
        finish.set(Calendar.SECOND, 0);
        finish.set(Calendar.MILLISECOND, 0);
        // A target that is not in the future moves to the next day, which is why exactly
        // finishHour gives "24h 00m".
        if (finish.getTimeInMillis() <= nowMillis) {
            finish.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Adding 59999 before dividing rounds up to whole minutes, so 61 seconds left shows as 2
        // minutes and any remaining time shows at least 1 minute.
        long minutesLeft = (finish.getTimeInMillis() - nowMillis + 59999) / 60000;
        return String.format(Locale.US, "%dh %02dm", minutesLeft / 60, minutesLeft % 60);
    }
}
