// Stand-in for MVPArms (com.jess.arms): makes the AppComponent for the Application and tracks activities for AppManager.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppDelegate implements App {
    private AppComponent mAppComponent;
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;

    /**
     * Both context arguments are ignored here and in attachBaseContext. MVPArms reads its
     * ConfigModule classes from the manifest at this point, so no module's settings or lifecycle
     * hooks apply in this stub.
     */
    public AppDelegate(@NonNull Context context) {
    }

    public void attachBaseContext(@NonNull Context base) {
    }

    public void onCreate(@NonNull final Application application) {
        final AppManager appManager = AppManager.getAppManager();
        appManager.init(application);
        final Gson gson = new Gson();
        // This empty implementation hands out no Retrofit or cache services, unlike the library's
        // repository manager.
        final IRepositoryManager repositoryManager = new IRepositoryManager() {
        };
        final ImageLoader imageLoader = new ImageLoader();
        // Errors reaching the subscribers are only logged here; each presenter shows its own message.
        final RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener((context, t) -> Log.w("RxErrorHandler", t))
                .build();
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
        mActivityLifecycle = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                appManager.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                appManager.setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (appManager.getCurrentActivity() == activity) appManager.setCurrentActivity(null);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                appManager.removeActivity(activity);
            }
        };
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
    }

    public void onTerminate(@NonNull Application application) {
        if (mActivityLifecycle != null) application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        mActivityLifecycle = null;
        mAppComponent = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // This stub throws IllegalStateException where MVPArms's null check raises
        // NullPointerException.
        if (mAppComponent == null)
            throw new IllegalStateException("AppComponent is built in onCreate of " + AppDelegate.class.getName());
        return mAppComponent;
    }
}
