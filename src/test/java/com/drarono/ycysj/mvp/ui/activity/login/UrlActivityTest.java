package com.drarono.ycysj.mvp.ui.activity.login;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.afa.tourism.greendao.gen.DaoMaster;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.ApiServiceHelp;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.mvp.model.entity.UrlBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The server-address screen keeps its addresses in SQLite through greenDAO's UrlBeanDao. */
@RunWith(RobolectricTestRunner.class)
public class UrlActivityTest {

    @Test
    public void typedAddressIsSavedAndReadBack() {
        UrlActivity activity = Robolectric.buildActivity(UrlActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        assertEquals(1, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.etUrl)).setText("http://config.test/getapiconfig.js");
        activity.findViewById(R.id.tvSetting).performClick();

        assertEquals("设置为新的url", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("http://config.test/getapiconfig.js", ApiServiceHelp.getBaseUrl());
        // a new session reads the rows from the database, not from the first session's cache
        List<UrlBean> rows = new DaoMaster(BaseApp.getMyInstance().getDb()).newSession().getUrlBeanDao().loadAll();
        assertEquals(2, rows.size());
        assertEquals("默认", rows.get(0).getName());
        assertEquals("标题", rows.get(1).getName());
        assertEquals("http://config.test/getapiconfig.js", rows.get(1).getUrl());
    }

    @Test
    public void malformedAddressIsRefused() {
        UrlActivity activity = Robolectric.buildActivity(UrlActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etUrl)).setText("config.test/getapiconfig.js");
        activity.findViewById(R.id.tvSetting).performClick();

        assertEquals("不是正确的url", ShadowToast.getTextOfLatestToast());
        assertEquals(1, BaseApp.getMyInstance().getDaoSession().getUrlBeanDao().loadAll().size());
    }
}
