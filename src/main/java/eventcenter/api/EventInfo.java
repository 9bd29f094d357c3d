/*
 * Carries an event's name, fixed at construction, as a Serializable value that schedulers pass
 * along.
 */
package eventcenter.api;

import java.io.Serializable;

/**
 * 事件信息。
 * 
 */
public class EventInfo implements Serializable {

    private final String name;


    public EventInfo(String name) {
        this.name = name;
    }


    public String getName() {
        return name;
    }
}
