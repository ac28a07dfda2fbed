package com.garvevex.qns.manager.core.impl.eventbus;

/**
 * 事件. _id names the event, one of the R.id.event_update_* ids.
 */
public class Event {
    public Integer _id;
}
