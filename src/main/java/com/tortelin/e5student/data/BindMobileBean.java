/*
 * Wraps a single flag, isOpenRegisterCoupon, which stays false until its setter is called.
 */
package com.tortelin.e5student.data;

public class BindMobileBean {

    private boolean isOpenRegisterCoupon;

    public boolean isOpenRegisterCoupon() {
        return isOpenRegisterCoupon;
    }

    public void setOpenRegisterCoupon(boolean openRegisterCoupon) {
        isOpenRegisterCoupon = openRegisterCoupon;
    }
}
