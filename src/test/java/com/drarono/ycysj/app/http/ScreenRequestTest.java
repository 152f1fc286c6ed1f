package com.drarono.ycysj.app.http;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarono.server.AppServer;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.ApiServiceHelp;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.MianQianListActivity;
import com.jess.arms.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A screen's Dagger component injects its presenter; the presenter's request goes through
 * RetrofitFactory to the server stand-in on 127.0.0.1 and its answer reaches the view through
 * MyErrorHandleSubscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRequestTest {

    @Before
    public void pointAtServer() {
        ApiServiceHelp.setJS(AppServer.shared().configUrl());
    }

    private static void keepToken(String token) {
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", token);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static MianQianListActivity openList() throws Exception {
        MianQianListActivity activity = Robolectric.buildActivity(MianQianListActivity.class).setup().get();
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        assertNotNull(presenter.get(activity));
        return activity;
    }

    @Test
    public void listFromServerReachesScreen() throws Exception {
        String token = RetrofitFactory.getSearchSankoService()
                .login("13800000001", StringUtil.StringMD5("Abc123456")).blockingFirst()
                .data.getAsJsonObject().get("token").getAsString();
        keepToken(token);
        // The list adapter reads apply_time as epoch seconds; the seed writes it as date text.
        for (com.google.gson.JsonElement row : AppServer.shared().store().rows("facesigns")) {
            String time = row.getAsJsonObject().get("apply_time").getAsString();
            if (!time.matches("\\d+")) {
                row.getAsJsonObject().addProperty("apply_time", String.valueOf(
                        new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000));
            }
        }
        MianQianListActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void refusedTokenShowsServerMessage() throws Exception {
        keepToken("stale");
        MianQianListActivity activity = openList();
        await(() -> activity.findViewById(R.id.vLoadError).getVisibility() == View.VISIBLE);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
