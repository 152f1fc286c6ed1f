// Stand-in for ARouter's Postcard: a route path to navigate to.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

public class Postcard {
    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Starts the activity registered under the path; returns null when no activity has that path. */
    public Object navigation(Context context) {
        Class<?> destination = ARouter.getInstance().findRoute(path);
        if (destination == null) {
            return null;
        }
        Context from = context == null ? ARouter.getInstance().getContext() : context;
        Intent intent = new Intent(from, destination);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        // Returns the destination class; ARouter returns null after starting an activity.
        return destination;
    }
}
