package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * Result type of ApiService.breedBatch; no caller reads a field of it.
 */
public class BatchBean implements Serializable {
}
