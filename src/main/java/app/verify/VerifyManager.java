/*
 * Decides whether an app key passes verification, either by asking a server or by checking a token
 * cached from an earlier server reply. init must run first to set the app ID and create the token
 * store that the other methods read. verify posts a request on a new thread, then blocks on lock
 * for up to three seconds while VerifyCallback feeds the reply into parseResponse or
 * checkLocalToken and notifies. The volatile verified flag is shared between those threads and,
 * once true, makes later verify calls return at once.
 */
package app.verify;

import app.config.ServerConfig;
import app.verify.http.HttpRequest;
import app.verify.http.HttpTask;

import android.content.Context;
import android.text.TextUtils;

import com.netease.transcoding.TranscodingNative;
import com.netease.transcoding.util.LogUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyManager {

    public String tag = "VerifyManager";
    public String verifyUrl = ServerConfig.VERIFY_URL;
    /**
     * Once true it short-circuits verify, and it is written from the callback thread, hence
     * volatile.
     */
    public volatile boolean verified = false;
    public final byte[] lock = new byte[0];
    public String appId;
    public TokenStore tokenStore;

    public static class Holder {
        public static final VerifyManager INSTANCE = new VerifyManager();
    }

    private VerifyManager() {
    }

    public final boolean checkLocalToken(String appKey) {
        LogUtil.instance().i(tag, "checkLocalToken appKey : " + appKey);
        String localToken = tokenStore.preferences.getString("token", null);
        // With no cached token the method returns false and leaves verified unchanged.
        if (localToken == null) {
            return false;
        }
        // A gap or cycleTime that was never stored is read as 0, and a result equal to the stored
        // token marks the key verified.
        String currentToken = TranscodingNative.getToken(appKey, tokenStore.preferences.getLong("gap", 0L),
                tokenStore.preferences.getLong("cycleTime", 0L), localToken.length());
        verified = localToken.equals(currentToken);
        if (!verified) {
            LogUtil.instance().e(tag, "checkLocalToken failed");
        } else {
            LogUtil.instance().i(tag, "checkLocalToken success ");
        }
        return verified;
    }

    public boolean verify(String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            return false;
        }
        if (verified) {
            return true;
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("AppKey", appKey);

        JSONObject param = new JSONObject();

        try {
            // The timestamp is in whole seconds, so 12345678 ms becomes 12345.
            param.put("timestamp", System.currentTimeMillis() / 1000);
            param.put("AppID", appId);
            param.put("mobilePlatform", "AOS");
            param.put("sdkName", "shortVideo");
            param.put("sdkVersion", "v2.5.5");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.instance().i(tag, "verify request : " + verifyUrl + " AppKey: " + appKey + "  param: " + param.toString());
        HttpRequest request = new HttpRequest("POST", verifyUrl, param.toString(), new VerifyCallback(this, appKey));
        request.headers = headers;
        request.contentType = "application/json;charset=utf-8";
        new Thread(new HttpTask(request)).start();

        // Wait up to 3 seconds for the callback, then fall back to the cached token
        synchronized (lock) {
            LogUtil.instance().i(tag, "verify request wait");
            try {
                // The wait also returns early when the callback notifies, and an interrupt skips
                // the local-token fallback and returns the current flag.
                lock.wait(3000);
                if (!verified) {
                    LogUtil.instance().i(tag, "verify timeout or failed");
                    checkLocalToken(appKey);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return verified;
    }

    public final void parseResponse(String response, String appKey) {
        try {
            JSONObject result = new JSONObject(response);
            // A missing or non-numeric code becomes -1 and takes the failure branch, which clears
            // the cache.
            int code = result.optInt("code", -1);
            if (code == 200) {
                JSONObject ret = result.getJSONObject("ret");
                tokenStore.preferences.edit().putLong("gap", ret.getLong("gap")).commit();
                tokenStore.preferences.edit().putLong("cycleTime", ret.getLong("cycleTime")).commit();
                tokenStore.preferences.edit().putString("token", ret.getString("dPassword")).commit();
                verified = true;
            } else if (code == 501) {
                // A 501 keeps the cached token and re-checks it locally.
                checkLocalToken(appKey);
            } else {
                LogUtil.instance().e(tag, "verify failed code: "+code);
                tokenStore.preferences.edit().remove("token").apply();
                tokenStore.preferences.edit().remove("cycleTime").apply();
                tokenStore.preferences.edit().remove("gap").apply();
                verified = false;
            }
        } catch (Exception e) {
            // Malformed JSON or missing ret fields are only logged, so verified and any values
            // already committed stay as they are.
            LogUtil.instance().e(tag, "parseResponse failed");
        }
    }

    public void init(Context context) {
        this.appId = context.getPackageName();
        // Repeated init calls keep the first token store but refresh appId.
        if (tokenStore == null) {
            tokenStore = new TokenStore(context);
        }
    }

}
