/*
 * Serializable check that EventTrigger calls before scheduling and on each firing; Scheduled lets
 * the next filter run.
 */
package eventcenter.scheduler;

import eventcenter.api.EventInfo;

import java.io.Serializable;

/**
 * 触发器过滤器。
 * 
 */
public interface TriggerFilter extends Serializable {

    FilterReceipt preSchedule(EventInfo eventInfo, EventTrigger trigger);


    FilterReceipt filter(EventInfo eventInfo, EventTrigger trigger);
}
