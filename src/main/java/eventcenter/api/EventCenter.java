/*
 * Declares the one callback through which schedulers hand over a due event together with its
 * source.
 */
package eventcenter.api;

/**
 * 事件中心。
 * 
 */
public interface EventCenter {

    void fireEvent(Object source, EventInfo eventInfo);
}
