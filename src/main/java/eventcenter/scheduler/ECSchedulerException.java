package eventcenter.scheduler;

/**
 * 事件调度器异常。
 * 
 */
public class ECSchedulerException extends Exception {

    private static final long serialVersionUID = 1L;


    public ECSchedulerException(Throwable cause) {
        super(cause);
    }
}
