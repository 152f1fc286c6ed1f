/*
 * Sets up the app process. attachBaseContext keeps the base context for static access and hands it
 * to an AppDelegate. onCreate then runs the delegate and starts the SDKs in turn: EllezoSdk,
 * FFmpeg, ARouter, a greenDAO database, statistics, NIM with AV chat in the main process only, the
 * music player with Glide images and system notifications, the ExoPlayer download cache, then
 * preferences and Bugly. getAppComponent exposes the delegate's component, and the getters return
 * objects created during onCreate.
 */
package com.drarono.ycysj.app.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.afa.tourism.greendao.gen.DaoMaster;
import com.afa.tourism.greendao.gen.DaoSession;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellezo.sign.EllezoSdk;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.notification.NotificationConstructor;
import com.lzx.starrysky.playback.download.ExoDownload;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.tencent.bugly.Bugly;
import com.tencent.mta.track.StatisticsDataAPI;
import com.drarono.ycysj.BuildConfig;
import com.drarono.ycysj.app.base.imageloader.GlideLoader;
import com.drarono.ycysj.app.utils.IntentKeys;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import me.jessyan.autosize.utils.LogUtils;

public class BaseApp extends Application implements App {

    /**
     * Holds the base context passed to attachBaseContext, so getInstance returns null until that
     * call.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    public static Context getInstance() {
        return mContext;
    }
    /**
     * Created in attachBaseContext; the null checks in onCreate and onTerminate cover the case
     * where it was never set.
     */
    private AppDelegate mAppDelegate;
    /**
     * Returns the instance assigned in onCreate; null before that.
     */
    public static synchronized BaseApp getMyInstance() {
        return instance;
    }
    private static BaseApp instance = null;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mContext = base;
        if (mAppDelegate == null)
            mAppDelegate = new AppDelegate(base);
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EllezoSdk.Init(this);

        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(this);
        RxFFmpegInvoke.getInstance().setDebug(BuildConfig.DEBUG);
        RxFFmpegInvoke.getInstance().setDebug(true);
        /**
         * ARouter 路由初始化
         *
         */
        if (LogUtils.isDebug()) {           // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        ARouter.init(this);

        // Opens the database synchronously, so getDaoSession and getDb are ready once onCreate
        // returns.
        setDatabase();
        StatisticsDataAPI.instance(this);
        NIMClient.init(this, null, null);
        // 主进程中初始化音视频模块
        if (NIMUtil.isMainProcess(this)) {

            initAVChatKit();
        }
        MusicManager.initMusicManager(this);
        MusicManager.setImageLoader(new GlideLoader());
        NotificationConstructor constructor = new NotificationConstructor.Builder()
                .setCreateSystemNotification(true)
                .bulid();
        MusicManager.getInstance().setNotificationConstructor(constructor);

        // A fixed folder at the root of shared external storage rather than app-private storage;
        // writing there needs storage permission.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/11ExoCacheDir";
        // 设置缓存路径
        ExoDownload.getInstance().setOpenCache(true);
        ExoDownload.getInstance().setShowNotificationWhenDownload(true);
        ExoDownload.getInstance().setCacheDestFileDir(path);
        init();

    }

    /**
     * Gives the AV chat kit this Application before init, with options whose logout callback does
     * nothing, so a logout from the kit leaves app state as it is.
     */
    private void initAVChatKit() {

        AVChatKit.setContext(this);
        /**
         * 设置音视频模块的参数设置类。在通话过程中，将根据该步骤中设置的参数进行各种功能配置。
         */
        AVChatOptions avChatOptions = new AVChatOptions() {
            @Override
            public void logout(Context context) {

            }
        };
        AVChatKit.init(avChatOptions);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }

    private SQLiteDatabase db;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    /**
     * greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises, so
     * rows in "notes-db" are lost on upgrade.
     */
    private void setDatabase() {
        mHelper = new DaoMaster.DevOpenHelper(this, "notes-db", null);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }
    private SharedPreferences sharedPreferences;
    private void init() {
        instance = this;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.getString(IntentKeys.KEY_USER, "");

        try {
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }catch (Exception e){

        }

    }
    /**
     * Null until onCreate reaches init.
     */
    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * Fails fast if attachBaseContext never created the delegate or if the delegate does not
     * implement App; otherwise forwards to the delegate's component.
     */
    @Override
    @NonNull
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s", AppDelegate.class.getName(), App.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }
}
