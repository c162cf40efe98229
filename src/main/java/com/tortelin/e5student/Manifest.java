/*
 * Holds the app's custom push-message permission name as a constant.
 */
package com.tortelin.e5student;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.tortelin.e5student.permission.JPUSH_MESSAGE";
    }
}
