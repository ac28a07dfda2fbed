package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * Result type of ApiService.homeStatistical; no caller reads a field of it.
 */
public class HomeStatistical implements Serializable {
}
