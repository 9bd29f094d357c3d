/*
 * Snapshot of one scheduled job: its job name, the Quartz trigger state name and the next fire
 * time, printed in that order by toString.
 */
package eventcenter.scheduler;

import java.util.Date;

/**
 * 触发器状态。
 * 
 */
public class TriggerState {

    public final String schedulerName;
    public final String state;
    /**
     * Null when the Quartz trigger will not fire again.
     */
    public final Date nextFireTime;


    public TriggerState(String schedulerName, String state, Date nextFireTime) {
        this.schedulerName = schedulerName;
        this.state = state;
        this.nextFireTime = nextFireTime;
    }


    @Override
    public String toString() {
        return schedulerName + " " + state + " " + nextFireTime;
    }
}
