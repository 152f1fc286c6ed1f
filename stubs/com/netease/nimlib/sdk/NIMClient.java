// Stand-in for NetEase IM's NIMClient: initialisation is accepted; there is no IM server here.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    public static void init(Context context, LoginInfo info, SDKOptions options) {
    }
}
