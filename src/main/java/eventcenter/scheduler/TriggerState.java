package eventcenter.scheduler;

import java.util.Date;

/**
 * 触发器状态。
 * 
 */
public class TriggerState {

    private final String schedulerName;
    private final String state;
    private final Date   nextFireTime;


    public TriggerState(String schedulerName, String state, Date nextFireTime) {
        this.schedulerName = schedulerName;
        this.state = state;
        this.nextFireTime = nextFireTime;
    }


    public String getSchedulerName() {
        return schedulerName;
    }


    public String getState() {
        return state;
    }


    public Date getNextFireTime() {
        return nextFireTime;
    }


    @Override
    public String toString() {
        return schedulerName + " " + state + " " + nextFireTime;
    }
}
