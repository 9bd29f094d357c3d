/*
 * Converts a SimpleEventTrigger into a Quartz simple-schedule trigger that starts after the delay
 * and then repeats at a fixed interval.
 */
package eventcenter.scheduler.quartz;

import eventcenter.api.EventInfo;
import eventcenter.scheduler.EventTrigger;
import eventcenter.scheduler.SimpleEventTrigger;
import eventcenter.scheduler.utils.DateHelper;

import java.util.Date;

import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;

/**
 * SimpleEventTrigger 解析器。
 * 
 */
public class SimpleEventTriggerResolver implements EventTriggerResolver {

    public Trigger resolve(EventInfo eventInfo, EventTrigger trigger) {
        // Any other EventTrigger type makes this cast throw ClassCastException.
        SimpleEventTrigger simple = (SimpleEventTrigger) trigger;

        // Example: delay 200, interval 300, repeat 2 in milliseconds starts 200 ms from now and
        // fires at 0, 300 and 600 ms after that start.
        return TriggerBuilder.newTrigger()
            .startAt(DateHelper.add(new Date(), simple.getDelay(), simple.getTimeUnit()))
            .withSchedule(SimpleScheduleBuilder.simpleSchedule()
                .withIntervalInMilliseconds(simple.getTimeUnit().toMillis(simple.getInterval()))
                .withRepeatCount(simple.getRepeatCount()))
            .build();
    }
}
