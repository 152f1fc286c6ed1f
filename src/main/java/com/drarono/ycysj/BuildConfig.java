package com.drarono.ycysj;

/**
 * Android's build would generate this class.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
