/*
 * Builds a Quartz Trigger from an EventInfo paired with an EventTrigger.
 */
package eventcenter.scheduler.quartz;

import eventcenter.api.EventInfo;
import eventcenter.scheduler.EventTrigger;

import org.quartz.Trigger;

/**
 * EventTrigger 解析器。
 * 
 */
public interface EventTriggerResolver {

    Trigger resolve(EventInfo eventInfo, EventTrigger trigger);
}
