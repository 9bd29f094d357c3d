/*
 * Abstract, serializable trigger that passes its event through an ordered list of TriggerFilter
 * objects, once before scheduling (preSchedule) and once per firing (filter), and counts the
 * filter calls. Both passes stop at the first filter whose receipt is not Scheduled and return
 * that receipt. A filter that throws is logged and yields Stop. With a null or empty list, both
 * return Scheduled.
 */
package eventcenter.scheduler;

import eventcenter.api.EventInfo;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.Logger;

/**
 * 事件触发器。
 * 
 */
public abstract class EventTrigger implements Serializable {

    private static final long serialVersionUID = 8370747123396351850L;
    protected List<TriggerFilter> filters;
    /**
     * Serialized with the trigger, so the count survives a round trip through serialization.
     */
    private volatile AtomicLong executed = new AtomicLong(0);

    /**
     * Transient, so it is null after deserialization; getLogger recreates it on first use.
     */
    private transient Logger logger;


    protected Logger getLogger() {
        if (null == logger) {
            logger = Logger.getLogger(getClass());
        }

        return logger;
    }


    public List<TriggerFilter> getFilters() {
        return filters;
    }


    public void setFilters(List<TriggerFilter> filters) {
        this.filters = filters;
    }


    public FilterReceipt preSchedule(EventInfo eventInfo) {
        if (null != filters && filters.size() != 0) {
            for (TriggerFilter filter : filters) {

                try {
                    FilterReceipt receipt = filter.preSchedule(eventInfo, this);

                    if (receipt == FilterReceipt.Scheduled) {
                        continue;
                    }

                    return receipt;
                } catch (Exception e) {
                    getLogger().error(e.getMessage(), e);
                    return FilterReceipt.Stop;
                }
            }
        } else {
            return FilterReceipt.Scheduled;
        }

        return FilterReceipt.Scheduled;
    }


    public FilterReceipt filter(EventInfo eventInfo) {
        // Counted before any filter runs, so firings that end in Rejected or Stop still add one.
        executed.incrementAndGet();

        if (null != filters && filters.size() != 0) {
            for (TriggerFilter filter : filters) {

                try {
                    FilterReceipt receipt = filter.filter(eventInfo, this);

                    if (receipt == FilterReceipt.Scheduled) {
                        continue;
                    }

                    return receipt;
                } catch (Exception e) {
                    getLogger().error(e.getMessage(), e);
                    return FilterReceipt.Stop;
                }
            }
        } else {
            return FilterReceipt.Scheduled;
        }

        return FilterReceipt.Scheduled;
    }


    public Long getExecuted() {
        return executed.get();
    }

}
