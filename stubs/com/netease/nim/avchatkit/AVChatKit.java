// Stand-in for NetEase AVChatKit: setup calls are accepted; no call server is reached.
package com.netease.nim.avchatkit;

import android.content.Context;

import com.netease.nim.avchatkit.config.AVChatOptions;

public class AVChatKit {
    public static void setContext(Context context) {
    }

    public static void init(AVChatOptions avChatOptions) {
    }

    public static void setAccount(String account) {
    }
}
