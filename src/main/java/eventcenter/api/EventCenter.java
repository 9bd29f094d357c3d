package eventcenter.api;

/**
 * 事件中心，由调度器的调用方传入。
 * 
 */
public interface EventCenter {

    void fireEvent(Object source, EventInfo eventInfo);
}
