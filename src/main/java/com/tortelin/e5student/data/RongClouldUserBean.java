package com.tortelin.e5student.data;

/**
 * Reply of member/getInfo.ns (UserService.getInfo), meant for the IM user info. Nothing reads its
 * content.
 */
public class RongClouldUserBean {
}
