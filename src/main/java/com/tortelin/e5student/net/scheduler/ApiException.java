/*
 * Carries a server failure: the returnCode and msg from a response, plus an optional requestCode.
 */
package com.tortelin.e5student.net.scheduler;

public class ApiException extends Throwable {
    private int returnCode;
    private String msg;
    /**
     * Stays -1 when the two-argument constructor is used, so -1 means no request code was given.
     */
    private int requestCode = -1;

    public ApiException(int requestCode, int code, String msg) {
        this.returnCode = code;
        this.msg = msg;
        this.requestCode = requestCode;
    }

    public ApiException(int code, String msg) {
        this.returnCode = code;
        this.msg = msg;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public int getReturnCode() {
        return returnCode;
    }

    public String getMsg() {
        return msg;
    }


}
