package com.tortelin.e5student.data;

/**
 * Reply of member/level/get.ns (UserService.getMyLevel). No screen reads it yet.
 */
public class MyLevelBean {
}
