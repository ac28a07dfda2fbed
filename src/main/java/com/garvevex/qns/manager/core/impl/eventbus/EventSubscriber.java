package com.garvevex.qns.manager.core.impl.eventbus;

/**
 * 事件接收的接口
 */
public interface EventSubscriber {

    /**
     * 事件在post的线程中处理回调
     * @param event
    */
    void onEventPosting(Event event);

    /**
     * 事件在主线程中处理回调
     * @param event
     */
    void onEventMainThread(Event event);

    /**
     * 事件在后台线程处理回调
     * @param event
     */
    void onEventBackgroundThread(Event event);

    /**
     * 事件在异步线程处理回调
     * @param event
     */
    void onEventAsync(Event event);
}
