package com.drarono.ycysj.app.http;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarono.server.AppServer;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.ApiServiceHelp;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.ui.activity.MianQianListActivity;
import com.jess.arms.base.BaseActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.drarono.ycysj.mvp.JobTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A screen's Dagger component injects its presenter; the presenter's request goes through
 * RetrofitFactory to the server stand-in on 127.0.0.1 and its answer reaches the view through
 * MyErrorHandleSubscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRequestTest {

    @Rule
    public final JobTest.OpenScreens openScreens = new JobTest.OpenScreens();

    @Before
    public void pointAtServer() {
        ApiServiceHelp.setJS(AppServer.shared().configUrl());
    }

    private static void keepToken(String token) {
        // Stored under "token" in the "user" preferences; both tests rely on the screen's request
        // reading it from there.
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", token);
    }

    private static MianQianListActivity openList() throws Exception {
        MianQianListActivity activity = Robolectric.buildActivity(MianQianListActivity.class).setup().get();
        // mPresenter is read from BaseActivity by reflection. A null value means Dagger injection
        // did not happen, and the test fails here rather than while waiting for rows.
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        assertNotNull(presenter.get(activity));
        return activity;
    }

    @Test
    public void listFromServerReachesScreen() throws Exception {
        // Logs in directly through the Retrofit service, blocking on the first answer, with the
        // password MD5-hashed by StringUtil. The token is then read from data.token of the reply.
        String token = RetrofitFactory.getSearchSankoService()
                .login("13800000001", StringUtil.StringMD5("Abc123456")).blockingFirst()
                .data.getAsJsonObject().get("token").getAsString();
        keepToken(token);
        MianQianListActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Polls until the adapter exists and holds at least one row, because the request answers
        // asynchronously.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void refusedTokenShowsServerMessage() throws Exception {
        keepToken("stale");
        MianQianListActivity activity = openList();
        // the error view shows from the start; the server's answer brings the message
        await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vLoadError).getVisibility());
    }
}
