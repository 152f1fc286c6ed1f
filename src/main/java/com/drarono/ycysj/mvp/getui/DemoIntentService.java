/*
 * Receives push SDK callbacks and turns pass-through messages into local notifications. When
 * onReceiveMessageData gets a non-null payload, it stores the text in data and increments a saved
 * message counter. It then parses the JSON for model, body and title and passes model to
 * ListenerManager6. If body or title is non-empty, it calls showNotification and sends a
 * MessageReceiver broadcast. showNotification and getDefalutIntent read data again, so they depend
 * on onReceiveMessageData having set it first.
 */
package com.drarono.ycysj.mvp.getui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.SystemPreferences;
import com.drarono.ycysj.app.utils.IntentKeys;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager6;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoIntentService extends GTIntentService {
    /**
     * Payload text of the latest pass-through message, shared with showNotification and
     * getDefalutIntent; each new message overwrites it.
     */
    private String data;

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String cid) {
        // The client id is only logged, not stored or sent anywhere here.
        Logger.i("onReceiveClientId", cid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // These logs run before the null check, so every message is logged, including empty ones.
        Logger.i("onReceiveClientId2", msg.getPayload());
        Logger.i("onReceiveClientId2", msg.getMessageId());
        Logger.i("onReceiveClientId2", msg.getPayloadId());
        Logger.i("onReceiveClientId2", msg.getTaskId());


        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // A null payload is only logged: no counter update, broadcast or notification follows.
        if (payload == null) {
            Logger.i("onReceiveClientId", "null");
        } else {
            // Bytes are decoded with the platform default charset, and the text is kept in the
            // field for showNotification.
            data = new String(payload);

            // Counts every non-null payload, even one whose JSON later fails to parse; a saved 3
            // becomes 4.
            int anInt = SystemPreferences.getInt(IntentKeys.KEY_MESSAGE);
            SystemPreferences.save(IntentKeys.KEY_MESSAGE, anInt + 1);

            Logger.i("onReceiveClientId", data + "====" + appid + "====" + taskid + "====" + messageid + "====" + pkg + "====" + cid);
            String body = "";
            String title = "";
            try {
                JSONObject jsonObject = new JSONObject(data.toString().trim());
                // getString throws on a missing key, and keys are read in the order model, body,
                // title. With no model, body and title both stay empty and nothing is shown. With
                // model and body but no title, body is set and the listener broadcast is skipped.
                String model = jsonObject.getString("model");
                body = jsonObject.getString("body");
                title = jsonObject.getString("title");
                // Reached only when all three keys exist; passes model to ListenerManager6 with
                // the tag push.
                ListenerManager6.getInstance().sendBroadCast(model, "push");// 发送广播
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // One non-empty field is enough, so a body without a title still produces a
            // notification.
            if (!TextUtils.isEmpty(body) || !TextUtils.isEmpty(title)) {
                showNotification();

                // Sent only after a notification, to any receiver registered for the
                // MessageReceiver action, with an empty key extra.
                Intent intent0 = new Intent();
                intent0.putExtra("key", "");
                intent0.setAction("MessageReceiver");
                sendBroadcast(intent0);
            }
        }
    }

    /**
     * Parses data a second time instead of taking values from the caller, so it must run after
     * data is set.
     */
    private void showNotification() {

        // Fallback texts used when parsing fails; if only title is missing, body is already
        // assigned and the fallback title stays.
        String body = "有新的通知来啦！";
        String title = "示例应用";
        try {
            JSONObject jsonObject = new JSONObject(data.toString().trim());
            String content = jsonObject.getString("body");
            body = content == null ? "有新的通知来啦！" : content;
            String title0 = jsonObject.getString("title");
            title = title0 == null ? "示例应用" : title0;
        } catch (JSONException e) {
            Logger.i("onReceiveClientId", e.getMessage());
            e.printStackTrace();
        }

        // API 26 and above require a channel, so the builder gets the id from
        // createNotificationChannel; older versions use the builder without a channel.
        if (Build.VERSION.SDK_INT >= 26) {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                    createNotificationChannel(getApplicationContext()));

            Notification notify = builder
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo))
                    .setAutoCancel(true)
                    .setContentIntent(getDefalutIntent(Notification.FLAG_AUTO_CANCEL))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                    .setCategory(Notification.CATEGORY_REMINDER)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .build();
            // The id is always 1, so each new message replaces the previous notification instead
            // of stacking.
            NotificationManagerCompat.from(getApplicationContext()).notify(1, notify);
        } else {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
            mBuilder.setContentTitle(title).setContentText(body).setContentIntent(getDefalutIntent(Notification.FLAG_AUTO_CANCEL))
                    .setTicker(body).setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT).setOngoing(false)
                    .setDefaults(Notification.DEFAULT_VIBRATE).setAutoCancel(true).setSmallIcon(R.mipmap.ic_logo);
            Notification notify2 = mBuilder.build();
            // Below API 26 the fixed id is 0, with the same replace effect; only vibration is
            // enabled as a default.
            mNotificationManager.notify(0, notify2);
        }
    }

    /**
     * Registers a channel with id channelId at default importance and returns that id, or returns
     * null below API 26. Because it runs for every notification, the same id is registered each
     * time.
     */
    public static String createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {

            // 通道id
            String id = "channelId";
            // 通道名称
            CharSequence name = "channelName";
            // 通道描述
            String desc = "channelDescription";
            // 创建通道的重要性
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            // 通道的描述
            channel.setDescription(desc);
            channel.enableVibration(true);
            // Public visibility lets the full content appear on the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            //获取系统通知服务
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            // 创建通道
            notificationManager.createNotificationChannel(channel);

            return id;
        } else {
            return null;
        }

    }

    /**
     * Builds the tap action, which opens MainActivity with TYPE 2 in a new task that clears any
     * existing one. Request code 0 with FLAG_UPDATE_CURRENT makes all notifications share one
     * PendingIntent that carries the latest extras.
     */
    public PendingIntent getDefalutIntent(int flags) {
        Intent intent = new Intent(this,DemoPushService.class);
        intent.putExtra("data", data);
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.putExtra("TYPE", 2);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Online state changes are only logged.
        Logger.i("onReceiveClientId3", online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger.i("onReceiveClientId4", gtCmdMessage);
    }

    /**
     * Arrival and click callbacks for GTNotificationMessage do nothing; taps on notifications
     * built here go through getDefalutIntent.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
    }
}
