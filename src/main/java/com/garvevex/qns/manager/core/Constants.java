/*
 * Shared values: the network log tag, OkHttp timeouts in seconds (120 connect, 20 read and write,
 * applied in BaseHttpModule), and the loading-state codes passed to Stateful.setState.
 */
package com.garvevex.qns.manager.core;

public class Constants {

    public static final String TAG = "xjlNet";

    public static final int CONNECT_TIME_OUT = 120;
    public static final int READ_TIME_OUT = 20;
    public static final int WRITE_TIME_OUT = 20;

    /**
     * loading view status
     */
    public static final int STATE_UNKNOWN = 0;

    public static final int STATE_LOADING = 1;

    public static final int STATE_ERROR = 2;

    public static final int STATE_EMPTY = 3;

    public static final int STATE_SUCCESS = 4;
}
