// Points the app at the server stand-in through the app's own settings: the config-script address
// (SystemPreferences "basejs", written by ApiServiceHelp.setJS, read by UrlManager/RetrofitFactory)
// and the sign module's host fields, which its Urls class copies once on first use.
package com.drarono.server;

import com.drarono.ycysj.app.ApiServiceHelp;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;

public class PointApp {

    /** Starts the stand-in (once per JVM), points both settings at it and returns it. */
    public static AppServer start() {
        AppServer server = AppServer.shared();
        ApiServiceHelp.setJS(server.configUrl());
        Utils.HOST = server.base() + "/efq/api/";
        Utils.SIGNHOST = server.base() + "/efq/sign/service/";
        Utils.UPLOADHOST = server.base() + "/efq/sign/";
        Utils.HOSTREPORT = server.base() + "/efq/";
        // Urls keeps the hosts it sees first, so a later Utils.setHost(hostType) leaves them in place
        if (!Urls.SIGNHOST.startsWith(server.base())) throw new IllegalStateException("sign hosts were fixed before the stand-in started");
        return server;
    }
}
