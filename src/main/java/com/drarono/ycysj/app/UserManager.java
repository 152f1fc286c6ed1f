/*
 * Reads the logged-in user's token and profile from the "user" preferences file on every call.
 * Nothing is cached, so getUser parses a fresh UserBean each time.
 */
package com.drarono.ycysj.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;

/**
 * 当前登录用户：登录后保存在 "user" 文件的 token 和 user（UserBean 的 json）
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferencesUtil getPreferences() {
        return SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user");
    }

    public String getTokenString() {
        // An empty string means no token is stored.
        return getPreferences().getString("token", "");
    }

    /** 未保存用户信息时为 null */
    public UserBean getUser() {
        String user = getPreferences().getString("user", "");
        if (TextUtils.isEmpty(user)) {
            return null;
        }
        // Malformed json makes Gson throw here instead of returning null.
        return new Gson().fromJson(user, UserBean.class);
    }
}
