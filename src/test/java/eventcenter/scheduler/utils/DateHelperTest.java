/*
 * Checks DateHelper.add against plain millisecond arithmetic for the minute, microsecond and
 * nanosecond units.
 */
package eventcenter.scheduler.utils;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * DateHelper 测试。
 * 
 */
public class DateHelperTest {

    @Test
    public void carriesIntoLargerFieldsAndLeavesUnlistedUnits() {
        Date date = new Date(1798758000000L);

        // 90 minutes is 90 × 60000 = 5,400,000 ms.
        assertEquals(new Date(date.getTime() + 90 * 60000L), DateHelper.add(date, 90, TimeUnit.MINUTES));
        // 2000 microseconds add exactly 2 ms.
        assertEquals(new Date(date.getTime() + 2), DateHelper.add(date, 2000, TimeUnit.MICROSECONDS));
        // Adding 5 nanoseconds leaves the date unchanged.
        assertEquals(date, DateHelper.add(date, 5, TimeUnit.NANOSECONDS));
    }
}
