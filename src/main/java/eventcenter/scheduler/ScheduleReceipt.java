package eventcenter.scheduler;

/**
 * 调度回执。
 * 
 */
public class ScheduleReceipt {

    private final FilterReceipt filterReceipt;
    /** null when nothing was scheduled. */
    private final String        schedulerName;


    public ScheduleReceipt(FilterReceipt filterReceipt, String schedulerName) {
        this.filterReceipt = filterReceipt;
        this.schedulerName = schedulerName;
    }


    public FilterReceipt getFilterReceipt() {
        return filterReceipt;
    }


    public String getSchedulerName() {
        return schedulerName;
    }


    @Override
    public String toString() {
        return filterReceipt + " " + schedulerName;
    }
}
