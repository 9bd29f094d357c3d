/*
 * String keys naming the event info, event trigger and scheduler entries in the Quartz package.
 */
package eventcenter.scheduler.quartz;

/**
 * quartz常量值类。
 * 
 */
public class QuartzConstants {
    public static final String DATA_EVENT_INFO      = "eventInfo";
    public static final String DATA_EVENT_TRIGGER   = "eventTrigger";
    public static final String CONTEXT_SCHEDULER    = "scheduler";
}
