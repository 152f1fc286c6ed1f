// Stand-in for NetEase AVChatKit's AVChatOptions.
package com.netease.nim.avchatkit.config;

import android.content.Context;

public abstract class AVChatOptions {
    public abstract void logout(Context context);
}
