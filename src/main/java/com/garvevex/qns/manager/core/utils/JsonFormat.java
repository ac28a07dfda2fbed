package com.garvevex.qns.manager.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonFormat {

    /**
     * Parses json into a new clazz. A null or empty text, or one that is not such JSON, gives
     * null, which callers take as "no payload".
     */
    public static <T> T deserialize(String json, Class<T> clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
