package com.garvevex.qns.manager.constant;

public class URLConstants {

    /**
     * Base URL of the backend, ending in "/". It comes from the system property qns.server.url and
     * points at this machine by default.
     */
    public static final String SERVER_URL = System.getProperty("qns.server.url", "http://127.0.0.1:8866/");
}
