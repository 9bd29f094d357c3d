/*
 * Tests QuartzEventCenterScheduler against a real Quartz scheduler, which is started before each
 * test and shut down after it, and records fired event names. Triggers made by the helper get one
 * filter that answers from a fixed array, so a test can script the preSchedule verdict and each
 * run's verdict. One test covers firing, skipping, stopping and a throwing filter; the other
 * covers vetoed scheduling, listing and killing a job.
 */
package eventcenter.scheduler.quartz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import eventcenter.api.EventInfo;
import eventcenter.scheduler.EventTrigger;
import eventcenter.scheduler.FilterReceipt;
import eventcenter.scheduler.ScheduleReceipt;
import eventcenter.scheduler.SimpleEventTrigger;
import eventcenter.scheduler.TriggerFilter;

import java.util.Collections;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * QuartzEventCenterScheduler 测试。
 * 
 */
public class QuartzEventCenterSchedulerTest {

    /**
     * Synchronized, since the event center is called from Quartz worker threads while the test
     * thread reads the list.
     */
    private final Vector<String> fired = new Vector<>();
    private final QuartzEventCenterScheduler scheduler = new QuartzEventCenterScheduler(
        (source, eventInfo) -> fired.add(eventInfo.getName()), new SimpleEventTriggerResolver());


    @Before
    public void startup() throws Exception {
        scheduler.startup();
    }


    @After
    public void shutdown() throws Exception {
        scheduler.shutdown();
    }


    /** answers[0] for preSchedule, [n] for run n; later runs throw. */
    private SimpleEventTrigger trigger(long delay, FilterReceipt... answers) {
        // Interval 20 ms and repeat 9 allow up to ten runs, more than the scripted answers cover.
        SimpleEventTrigger trigger = new SimpleEventTrigger(delay, 20, 9, TimeUnit.MILLISECONDS);
        trigger.setFilters(Collections.singletonList(new TriggerFilter() {
            public FilterReceipt preSchedule(EventInfo eventInfo, EventTrigger trigger) {
                return answers[0];
            }


            public FilterReceipt filter(EventInfo eventInfo, EventTrigger trigger) {
                return answers[trigger.getExecuted().intValue()];
            }
        }));
        return trigger;
    }


    @Test
    public void firesEachRunUntilDoneOrStopped() throws Exception {
        // Runs 1 to 3 answer Scheduled, Rejected and Stop, giving one fire, one skipped run and
        // then deletion of the job.
        SimpleEventTrigger stopped = trigger(10, FilterReceipt.Scheduled, FilterReceipt.Scheduled,
            FilterReceipt.Rejected, FilterReceipt.Stop);
        // Its first run reads past the one-entry array, so the filter throws and the event never
        // fires.
        SimpleEventTrigger thrown = trigger(10, FilterReceipt.Scheduled);
        // Has no scripted filter; repeat 2 gives three runs, 10, 30 and 50 ms after scheduling.
        scheduler.scheduleEvent(new EventInfo("tick"), new SimpleEventTrigger(10, 20, 2,
            TimeUnit.MILLISECONDS));
        scheduler.scheduleEvent(new EventInfo("stopped"), stopped);
        scheduler.scheduleEvent(new EventInfo("thrown"), thrown);

        // 600 ms outlasts every schedule here, the longest being ten runs 20 ms apart that start
        // at 10 ms.
        Thread.sleep(600);
        // Three tick fires plus the one stopped fire make 4.
        assertEquals(4, fired.size());
        assertEquals(3, Collections.frequency(fired, "tick"));
        assertEquals(3L, (long) stopped.getExecuted());
        assertEquals(1L, (long) thrown.getExecuted());
        // Every job has either finished its runs or been deleted by Stop, so Quartz holds no
        // triggers.
        assertTrue(scheduler.getTriggerStates().isEmpty());
    }


    @Test
    public void vetoesListsAndKillsSchedules() throws Exception {
        // A Rejected preSchedule creates no job, so the receipt carries no job name.
        ScheduleReceipt vetoed = scheduler.scheduleEvent(new EventInfo("no"),
            trigger(0, FilterReceipt.Rejected));
        assertEquals(FilterReceipt.Rejected, vetoed.filterReceipt);
        assertNull(vetoed.schedulerName);

        // The 9000 ms delay keeps this job waiting, so it is still listed.
        String name = scheduler.scheduleEvent(new EventInfo("later"),
            trigger(9000, FilterReceipt.Scheduled)).schedulerName;
        assertEquals(1, scheduler.getTriggerStates().size());
        assertEquals(name, scheduler.getTriggerStates().get(0).schedulerName);
        // The Quartz state name for a trigger that is waiting to fire.
        assertEquals("NORMAL", scheduler.getTriggerStates().get(0).state);
        assertTrue(scheduler.killScheduler(name));
        // The second kill finds no job with that name and returns false.
        assertFalse(scheduler.killScheduler(name));
    }
}
