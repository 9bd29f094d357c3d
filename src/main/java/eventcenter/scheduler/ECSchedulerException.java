/*
 * Checked exception that wraps an underlying scheduling failure as its cause.
 */
package eventcenter.scheduler;

/**
 * 事件调度器异常。
 * 
 */
public class ECSchedulerException extends Exception {

    public ECSchedulerException(Throwable cause) {
        super(cause);
    }
}
