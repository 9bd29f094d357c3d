/*
 * Contract for scheduling an EventInfo under an EventTrigger, listing trigger states and killing a
 * scheduler by name.
 */
package eventcenter.scheduler;

import eventcenter.api.EventInfo;

import java.util.List;

/**
 * 事件调度器设计接口 。
 * 
 */
public interface EventCenterScheduler {

    List<TriggerState> getTriggerStates() throws ECSchedulerException;


    ScheduleReceipt scheduleEvent(EventInfo eventInfo, EventTrigger trigger)
                                                                            throws ECSchedulerException;


    boolean killScheduler(String schedulerName) throws ECSchedulerException;
}
