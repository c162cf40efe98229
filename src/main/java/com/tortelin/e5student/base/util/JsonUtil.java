/*
 * Builds one JSON object through chained setParam calls and returns its string passed through
 * AESUtils.encode. A builder holds a single object, so setting a key again overwrites the earlier
 * value.
 */
package com.tortelin.e5student.base.util;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成有参数的json
 * <p>
 * "{\"server\":\"\",\"class\":\"\",\"method\":\"\",\"param\":{\"user_id\":\"5\"}}";
 */
public class JsonUtil {
    private JSONObject mJsonObject = new JSONObject();

    /**
     * 设置参数值
     *
     * @param key
     * @param value
     */
    public JsonUtil setParam(String key, String value) {
        // A JSONException is only printed, and the builder is returned without that key set.
        try {
            mJsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
    public JsonUtil setParam(String key, Object value) {
        try {
            mJsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public String encrypt() {
        Logger.i(mJsonObject.toString());
        return AESUtils.encode(mJsonObject.toString());
    }
}
