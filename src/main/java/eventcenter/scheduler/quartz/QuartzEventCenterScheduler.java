/*
 * Schedules events on a Quartz scheduler and fires them into the event center when they come due.
 * startup creates and starts the Quartz scheduler and stores this object in its context, so each
 * due EventJob can reach it; the other methods use the scheduler field and so need startup to have
 * run first. scheduleEvent asks the trigger's preSchedule, then builds a job that carries the
 * event and trigger, paired with a Quartz trigger from the resolver. On each run, EventJob asks
 * the trigger's filter: Scheduled fires the event, Stop deletes the job and any other answer skips
 * that run.
 */
package eventcenter.scheduler.quartz;

import eventcenter.api.EventCenter;
import eventcenter.api.EventInfo;
import eventcenter.scheduler.AbstractEventCenterScheduler;
import eventcenter.scheduler.ECSchedulerException;
import eventcenter.scheduler.EventTrigger;
import eventcenter.scheduler.FilterReceipt;
import eventcenter.scheduler.ScheduleReceipt;
import eventcenter.scheduler.TriggerState;

import java.util.ArrayList;
import java.util.List;

import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;

/**
 * 基于 quartz 的事件调度器。
 * 
 */
public class QuartzEventCenterScheduler extends AbstractEventCenterScheduler {

    /**
     * Turns each event trigger into the Quartz trigger that sets its start time and repeats.
     */
    private final EventTriggerResolver resolver;
    /**
     * Null until startup assigns it.
     */
    private Scheduler scheduler;


    public QuartzEventCenterScheduler(EventCenter eventCenter, EventTriggerResolver resolver) {
        super(eventCenter);
        this.resolver = resolver;
    }


    @Override
    public void startup() throws Exception {
        scheduler = new StdSchedulerFactory().getScheduler();
        // Quartz creates the job instances itself, so this context entry is how EventJob finds
        // this scheduler.
        scheduler.getContext().put(QuartzConstants.CONTEXT_SCHEDULER, this);
        scheduler.start();
        start = true;
    }


    @Override
    public void shutdown() throws Exception {
        // Passing true waits for running jobs to complete before returning.
        scheduler.shutdown(true);
        start = false;
    }


    public List<TriggerState> getTriggerStates() throws ECSchedulerException {
        List<TriggerState> states = new ArrayList<>();

        try {
            // Covers triggers in every group; the job name recorded here is the same name
            // scheduleEvent returns and killScheduler accepts.
            for (TriggerKey key : scheduler.getTriggerKeys(GroupMatcher.anyTriggerGroup())) {
                Trigger trigger = scheduler.getTrigger(key);
                states.add(new TriggerState(trigger.getJobKey().getName(),
                    scheduler.getTriggerState(key).name(), trigger.getNextFireTime()));
            }
        } catch (SchedulerException e) {
            throw new ECSchedulerException(e);
        }

        return states;
    }


    public ScheduleReceipt scheduleEvent(EventInfo eventInfo, EventTrigger trigger)
        throws ECSchedulerException {
        // Any answer other than Scheduled returns at once without creating a job, and the receipt
        // has a null job name.
        FilterReceipt receipt = trigger.preSchedule(eventInfo);

        if (receipt != FilterReceipt.Scheduled) {
            return new ScheduleReceipt(receipt, null);
        }

        // No identity is set, so Quartz generates a unique job name in the default group, which is
        // the group new JobKey(name) looks in.
        JobDetail job = JobBuilder.newJob(EventJob.class).build();
        // EventJob reads these two entries back from the merged job data map on every run.
        job.getJobDataMap().put(QuartzConstants.DATA_EVENT_INFO, eventInfo);
        job.getJobDataMap().put(QuartzConstants.DATA_EVENT_TRIGGER, trigger);

        try {
            scheduler.scheduleJob(job, resolver.resolve(eventInfo, trigger));
        } catch (SchedulerException e) {
            throw new ECSchedulerException(e);
        }

        return new ScheduleReceipt(receipt, job.getKey().getName());
    }


    public boolean killScheduler(String schedulerName) throws ECSchedulerException {
        try {
            // Deleting the job also removes its triggers; the result is false when no job has that
            // name, for example on a second kill.
            return scheduler.deleteJob(new JobKey(schedulerName));
        } catch (SchedulerException e) {
            throw new ECSchedulerException(e);
        }
    }


    /** 到期的 quartz 任务。 */
    public static class EventJob implements Job {

        /**
         * Runs on a Quartz worker thread for each fire, using the event and trigger stored by
         * scheduleEvent and the scheduler stored in the context by startup.
         */
        public void execute(JobExecutionContext context) throws JobExecutionException {
            EventInfo eventInfo = (EventInfo) context.getMergedJobDataMap().get(
                QuartzConstants.DATA_EVENT_INFO);
            EventTrigger trigger = (EventTrigger) context.getMergedJobDataMap().get(
                QuartzConstants.DATA_EVENT_TRIGGER);

            try {
                QuartzEventCenterScheduler scheduler = (QuartzEventCenterScheduler) context
                    .getScheduler().getContext().get(QuartzConstants.CONTEXT_SCHEDULER);
                FilterReceipt receipt = trigger.filter(eventInfo);

                // Answers other than Scheduled and Stop leave the job in place and skip only this
                // run.
                if (receipt == FilterReceipt.Scheduled) {
                    scheduler.getEventCenter().fireEvent(scheduler, eventInfo);
                } else if (receipt == FilterReceipt.Stop) {
                    // Deleting this job ends all of its later runs.
                    scheduler.killScheduler(context.getJobDetail().getKey().getName());
                }
            } catch (Exception e) {
                // Any failure, including a filter that throws, is rethrown as
                // JobExecutionException, which by default does not unschedule the job.
                throw new JobExecutionException(e);
            }
        }
    }
}
