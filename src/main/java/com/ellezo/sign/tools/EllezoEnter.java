/*
 * Starts EnterActivity for a result, passing the order number, the assurer number and the host
 * type as Intent extras.
 */
package com.ellezo.sign.tools;

import android.app.Activity;
import android.content.Intent;

import com.ellezo.sign.activity.EnterActivity;

/**
 * 电子签约入口
 */
public class EllezoEnter {

    /**
     * @param hostType 服务器环境，见 Utils.setHost
     */
    public static void launch(Activity activity, String orderNo, String assurerNo, int hostType, int requestCode) {
        Intent intent = new Intent(activity, EnterActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("assurerNo", assurerNo);
        // These extra keys must match the ones EnterActivity reads; the outcome later arrives in
        // the caller's onActivityResult under requestCode.
        intent.putExtra("Host", hostType);
        activity.startActivityForResult(intent, requestCode);
    }
}
