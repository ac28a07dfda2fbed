/*
 * Turns request parameters into an OkHttp JSON body. Gson serializes them, writing Date fields as
 * yyyy-MM-dd HH:mm:ss; the JSON text is logged, and the result is wrapped with the UTF-8 JSON
 * media type. Both overloads produce the same output; the HashMap one is picked for arguments
 * whose static type is HashMap.
 */
package com.garvevex.qns.manager.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivinia.xjlutils.tools.LogUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Json2RequestBodyUtil {

    public static RequestBody convertToRequestBody(HashMap<String,Object> param) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        String strEntity = gson.toJson(param);
        LogUtil.printResponseInfoJson(strEntity);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                ,strEntity);
    }

    public static RequestBody convertToRequestBody(Object param) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        String strEntity = gson.toJson(param);
        LogUtil.printResponseInfoJson(strEntity);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                ,strEntity);
    }
}
