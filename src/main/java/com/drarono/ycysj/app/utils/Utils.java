/*
 * Opens the screen registered under a route path through ARouter, using the given context.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 按路由路径跳转页面
 */
public class Utils {

    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }
}
