/*
 * Immutable timing settings for a trigger: the delay before the first run, the gap between runs
 * and the number of repeats, all measured in one TimeUnit.
 */
package eventcenter.scheduler;

import java.util.concurrent.TimeUnit;

/**
 * 简单事件触发器。
 * 
 */
public class SimpleEventTrigger extends EventTrigger {

    private final long delay;
    private final long interval;
    /**
     * Counts runs after the first: the resolver passes it to Quartz withRepeatCount, so 2 means
     * three runs in all.
     */
    private final int repeatCount;
    /**
     * Applies to both delay and interval.
     */
    private final TimeUnit timeUnit;


    public SimpleEventTrigger(long delay, long interval, int repeatCount, TimeUnit timeUnit) {
        this.delay = delay;
        this.interval = interval;
        this.repeatCount = repeatCount;
        this.timeUnit = timeUnit;
    }


    public long getDelay() {
        return delay;
    }


    public long getInterval() {
        return interval;
    }


    public int getRepeatCount() {
        return repeatCount;
    }


    public TimeUnit getTimeUnit() {
        return timeUnit;
    }
}
