/*
 * Base scheduler that keeps the EventCenter it was built with and a start flag, leaving startup,
 * shutdown and the EventCenterScheduler methods to subclasses.
 */
package eventcenter.scheduler;

import eventcenter.api.EventCenter;

import org.apache.log4j.Logger;

/**
 * 定时事件调度器 默认实现。
 * 
 */
public abstract class AbstractEventCenterScheduler implements EventCenterScheduler {

    protected final EventCenter eventCenter;
    protected final Logger logger   = Logger.getLogger(getClass());
    /**
     * Volatile so isStart sees changes from other threads; nothing here sets it.
     */
    protected volatile boolean  start;


    public AbstractEventCenterScheduler(EventCenter eventCenter){
        this.eventCenter = eventCenter;
    }

    public abstract void startup() throws Exception;


    public abstract void shutdown() throws Exception;


    public EventCenter getEventCenter() {
        return eventCenter;
    }


    public boolean isStart() {
        return start;
    }
}
