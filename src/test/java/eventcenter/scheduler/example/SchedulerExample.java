/*
 * Runnable demo: starts a Quartz scheduler whose event center prints each fired event name,
 * schedules one event, prints the receipt and the trigger states, waits, and then shuts down.
 */
package eventcenter.scheduler.example;

import eventcenter.api.EventInfo;
import eventcenter.scheduler.SimpleEventTrigger;
import eventcenter.scheduler.quartz.QuartzEventCenterScheduler;
import eventcenter.scheduler.quartz.SimpleEventTriggerResolver;

import java.util.concurrent.TimeUnit;

/**
 * 示例。
 * 
 */
public class SchedulerExample {

    public static void main(String[] args) throws Exception {
        QuartzEventCenterScheduler scheduler = new QuartzEventCenterScheduler(
            (source, event) -> System.out.println("fired " + event.getName()),
            new SimpleEventTriggerResolver());

        scheduler.startup();
        System.out.println(scheduler.scheduleEvent(new EventInfo("hello"),
            new SimpleEventTrigger(200, 300, 2, TimeUnit.MILLISECONDS)));
        System.out.println(scheduler.getTriggerStates());
        // 1500 ms outlasts the last planned fire, which comes 800 ms after scheduling (200 + 2 ×
        // 300).
        Thread.sleep(1500);
        scheduler.shutdown();
    }
}
