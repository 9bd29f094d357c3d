/*
 * Pairs the filter verdict given when scheduling was requested with the name of the created job,
 * which is null when no job was created.
 */
package eventcenter.scheduler;

/**
 * 调度回执。
 * 
 */
public class ScheduleReceipt {

    public final FilterReceipt filterReceipt;
    public final String schedulerName;


    public ScheduleReceipt(FilterReceipt filterReceipt, String schedulerName) {
        this.filterReceipt = filterReceipt;
        this.schedulerName = schedulerName;
    }


    @Override
    public String toString() {
        return filterReceipt + " " + schedulerName;
    }
}
