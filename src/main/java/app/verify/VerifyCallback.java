/*
 * Relays the verification HTTP outcome to VerifyManager, which parses a response or falls back to
 * the cached token on error, then wakes the thread waiting in verify through the manager's lock.
 */
package app.verify;

import app.verify.http.HttpRequest;

import com.netease.transcoding.util.LogUtil;

public class VerifyCallback implements HttpRequest.HttpResponseListener {

    public final VerifyManager manager;
    public final String appKey;

    public VerifyCallback(VerifyManager manager, String appKey) {
        this.manager = manager;
        this.appKey = appKey;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.instance().i(manager.tag, "verify response received");
        manager.parseResponse(response, appKey);
        // The notify comes after parsing so the woken thread reads the updated verified flag.
        synchronized (manager.lock) {
            manager.lock.notify();
        }
    }

    @Override
    public void onHttpError(String error) {
        LogUtil.instance().w(manager.tag, "verify request onHttpError: "+error);
        manager.checkLocalToken(appKey);
        synchronized (manager.lock) {
            manager.lock.notify();
        }
    }
}
