/*
 * Groups four public string constants that callers share as keys, so each key is spelled in one
 * place.
 */
package com.drarono.ycysj.app.utils.image;

public class IntentKeys {
    
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String IS_LIVE = "isLive";
    public static final String SEAMLESS_PLAY = "seamless_play";
}
