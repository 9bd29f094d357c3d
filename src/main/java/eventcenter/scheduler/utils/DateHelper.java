/*
 * Returns a new Date shifted by an amount in a TimeUnit, using a Calendar in the default time
 * zone.
 */
package eventcenter.scheduler.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 日期工具。
 * 
 */
public final class DateHelper {

    public static Date add(Date date, long value, TimeUnit timeUnit) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // MICROSECONDS is converted to milliseconds, so 1500 microseconds adds 1 ms; NANOSECONDS
        // matches no branch and the time comes back unchanged.
        if (timeUnit == TimeUnit.MILLISECONDS || timeUnit == TimeUnit.MICROSECONDS) {
            calendar.add(Calendar.MILLISECOND, (int) timeUnit.toMillis(value));
        } else if (timeUnit == TimeUnit.SECONDS) {
            calendar.add(Calendar.SECOND, (int) value);
        } else if (timeUnit == TimeUnit.MINUTES) {
            calendar.add(Calendar.MINUTE, (int) value);
        } else if (timeUnit == TimeUnit.HOURS) {
            calendar.add(Calendar.HOUR, (int) value);
        } else if (timeUnit == TimeUnit.DAYS) {
            calendar.add(Calendar.DAY_OF_YEAR, (int) value);
        }

        return calendar.getTime();
    }
}
