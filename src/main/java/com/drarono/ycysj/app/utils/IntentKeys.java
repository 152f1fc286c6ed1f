/*
 * String constants only; the three values differ, so the keys cannot collide.
 */
package com.drarono.ycysj.app.utils;

/**
 * 偏好设置的键
 */
public class IntentKeys {
    public static final String KEY_USER = "key_user";
    public static final String KEY_GPS = "key_gps";
    public static final String KEY_MESSAGE = "key_message";
}
