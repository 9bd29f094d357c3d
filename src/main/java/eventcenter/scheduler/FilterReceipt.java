package eventcenter.scheduler;

/**
 * 过滤器的回执。
 * 
 */
public enum FilterReceipt {

    /** step next filter. */
    Scheduled,
    /**
     * Any value other than Scheduled ends the filter chain in EventTrigger.
     */
    Rejected,
    Stop,
    Changed
}
