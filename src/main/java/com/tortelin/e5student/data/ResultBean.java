package com.tortelin.e5student.data;

/**
 * The reply envelope of every endpoint: {returnCode, msg, secure, data}. returnCode 200 is success;
 * when secure is true the converter has already decoded data before Gson reads it.
 */
public class ResultBean<T> {

    /**
     * Stays 0 if the key is absent, which never equals the success code 200.
     */
    private int returnCode;
    private String msg;
    /**
     * Gson fills T only when the reply is parsed with the full parameterized type; with a raw
     * ResultBean, data comes back as a map.
     */
    private T data;
    private boolean secure;

    public int getReturnCode() {
        return returnCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSecure() {
        return secure;
    }
}
