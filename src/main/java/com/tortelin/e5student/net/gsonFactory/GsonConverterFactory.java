/*
 * A Retrofit converter factory that turns each HTTP response body into the declared return type.
 * For every call's return type it looks up a Gson adapter, then hands the adapter and the shared
 * Gson instance to GsonResponseBodyConverter.
 */
package com.tortelin.e5student.net.gsonFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads replies with GsonResponseBodyConverter, which opens a secure reply's data first.
 */
public class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    /**
     * The constructor is private, so instances come only from create.
     */
    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved for the call's full generic type, for example a wrapper around a
        // list. This factory does not override requestBodyConverter, so Retrofit asks other
        // factories for request bodies.
        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
