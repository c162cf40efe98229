/*
 * Converts a Retrofit response body to T through the Gson adapter, first replacing an encoded data
 * field with real JSON when the envelope has secure true and returnCode 200. It reads the body as
 * text, rewrites the envelope with org.json and turns it back into text. Any JSON error along the
 * way leaves the original text to be parsed as is.
 */
package com.tortelin.e5student.net.gsonFactory;

import android.text.TextUtils;
import android.util.Log;

import com.tortelin.e5student.base.util.AESUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            String jsonString = value.string();

            String data;
            JSONObject jsonObject = null;
            try {
                // Text that is not a JSON object leaves jsonObject null, so the untouched text
                // goes straight to the adapter.
                jsonObject = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // If secure is false or returnCode is not 200, the text is left unchanged. If a
                // key is missing, JSONException is thrown, caught below, and the original text is
                // parsed as is.
                if (jsonObject != null
                        && jsonObject.getBoolean("secure")
                        && jsonObject.getInt("returnCode") == 200
                        && jsonObject.getString("data") != null
                        ) {
                    data = jsonObject.getString("data");
                    // An empty data value, or the literal text null, has nothing to decode, so the
                    // raw envelope is parsed unchanged.
                    if (TextUtils.isEmpty(data) || TextUtils.equals("null", data)) {
                        return adapter.read(gson.newJsonReader(new StringReader(jsonString)));
                    }

                    String dataRealJson = AESUtils.decode(data);

                    // The first character picks what is stored back. Decoded text [1,2] becomes a
                    // JSONArray and text starting with { becomes a JSONObject, so Gson sees nested
                    // JSON instead of a quoted string. Any other text is kept as a plain string.
                    if (TextUtils.equals("{", dataRealJson.substring(0, 1))) {
                        jsonObject.put("data", new JSONObject(dataRealJson));
                    } else if (TextUtils.equals("[", dataRealJson.substring(0, 1))) {
                        jsonObject.put("data", new JSONArray(dataRealJson));
                    } else if (TextUtils.equals("\"", dataRealJson.substring(0, 1))) {
                        jsonObject.put("data", dataRealJson);
                    } else {
                        jsonObject.put("data", dataRealJson);
                    }

                    try {
                        Logger.json(dataRealJson);
                        Logger.i(dataRealJson);
                    } catch (Exception e) {
                        Log.e("ok", e.toString());
                    }

                    jsonString = jsonObject.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return adapter.read(gson.newJsonReader(new StringReader(jsonString)));
        } finally {
            // Runs after success or any exception, so the response body is always closed.
            value.close();
        }
    }
}
