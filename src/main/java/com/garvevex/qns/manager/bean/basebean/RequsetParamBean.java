package com.garvevex.qns.manager.bean.basebean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Request body built key by key; Json2RequestBodyUtil writes the map as one JSON object, so each
 * key is a field name of the body.
 */
public class RequsetParamBean implements Serializable {
    private HashMap<String, Object> requestParams = new HashMap<>();

    /**
     * A key set twice keeps the later value.
     */
    public void setRequestParam(String key, Object value) {
        requestParams.put(key, value);
    }

    public HashMap<String, Object> getRequestParams() {
        return requestParams;
    }
}
