/*
 * Routes the caller to the verification screen that matches the auth type in current, passing the
 * choice list and the sign bean through unchanged. Bank-card auth and mobile auth share one
 * screen.
 */
package com.ellezo.sign.util;

import android.app.Activity;

import com.ellezo.sign.activity.BodyActivity;
import com.ellezo.sign.activity.DispatchActivity;
import com.ellezo.sign.activity.FaceActivity;
import com.ellezo.sign.entity.ElectronSignBean;

import java.util.List;

public class DispathJump {

    public static void jump_activity(Activity activity, String current,List<String> authChioce,ElectronSignBean electronSignBean) {
        // A null current throws here. An unmatched value falls through with no screen and no
        // message, while realPhotoAuth shows a toast instead of opening a screen.
        switch (current){
            case "bankCardAuth":
                DispatchActivity.launch(activity,authChioce,electronSignBean);
                break;
            case "mobileAuth":
                DispatchActivity.launch(activity,authChioce,electronSignBean);
                break;
            case "realPhotoAuth":
                Toast.custom("实名认证暂时不支持");
                break;
            case "bodyAuth":
                BodyActivity.launch(activity,authChioce,electronSignBean);
                break;
            case "faceContrastAuth":
                FaceActivity.launch(activity,authChioce,electronSignBean);
                break;

        }
    }

}
