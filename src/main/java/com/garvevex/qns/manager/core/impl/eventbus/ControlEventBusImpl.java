package com.garvevex.qns.manager.core.impl.eventbus;

/**
 * EventBus 事件全局控制接口
 */
public interface ControlEventBusImpl {
    /**
     * Implementers report whether EventBus events are enabled for them.
     */
    boolean enableEvent();
}
