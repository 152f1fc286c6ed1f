package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.server.AppServer;
import com.drarono.server.PointApp;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 5 and 6: search the orders, open one, its images and its applicants' credit, with the
 * server stand-in answering.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {

    private AppServer server;

    @Before
    public void logIn() throws Exception {
        server = PointApp.start();
        String token = RetrofitFactory.getSearchSankoService()
                .login("13800000001", StringUtil.StringMD5("Abc123456")).blockingFirst()
                .data.getAsJsonObject().get("token").getAsString();
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", token);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static int count(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /** The row at position, laid out (the test window has no size of its own). */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the order list and searches it through the search box, as a user types it. */
    private OrderManagerActivity search(String keyword) throws Exception {
        OrderManagerActivity list = Robolectric.buildActivity(OrderManagerActivity.class,
                new Intent().putExtra("title", "订单查询")).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        await(() -> count(rv) > 0);
        list.findViewById(R.id.cardView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment box = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        ((EditText) box.getView().findViewById(R.id.et_search_keyword)).setText(keyword);
        box.getView().findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(keyword, ((TextView) list.findViewById(R.id.tvSearchContent)).getText().toString());
        return list;
    }

    private OrderDetailActivity openOrder() throws Exception {
        OrderManagerActivity list = search("李娜");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        await(() -> count(rv) == 1);
        row(rv, 0).performClick();
        OrderDetailActivity detail = next(list, OrderDetailActivity.class);
        RecyclerView flow = detail.findViewById(R.id.rvList);
        await(() -> count(flow) > 0);
        return detail;
    }

    @Test
    public void searchOpensOrderWithFlow() throws Exception {
        OrderDetailActivity detail = openOrder();
        assertEquals("T1001", detail.getIntent().getStringExtra("order_id"));
        assertEquals("李娜", ((TextView) detail.findViewById(R.id.tvSource)).getText().toString());
        RecyclerView flow = detail.findViewById(R.id.rvList);
        assertEquals("征信进件|张伟", ((TextView) row(flow, 1).findViewById(R.id.tvItemName)).getText().toString());
    }

    @Test
    public void searchWithoutMatchShowsEmptyState() throws Exception {
        OrderManagerActivity list = search("查无此人");
        await(() -> list.findViewById(R.id.vNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void applicantCreditDetail() throws Exception {
        OrderDetailActivity detail = openOrder();
        detail.findViewById(R.id.rlCreateResult).performClick();
        OrderCreditActivity credit = next(detail, OrderCreditActivity.class);
        RecyclerView applicants = credit.findViewById(R.id.rvList);
        await(() -> count(applicants) > 0);
        row(applicants, 0).findViewById(R.id.rl_go).performClick();
        OrderCreditDetailActivity person = next(credit, OrderCreditDetailActivity.class);
        TextView name = person.findViewById(R.id.cesalesman);
        await(() -> name.getText().length() > 0);
        assertEquals("李娜", name.getText().toString());
    }

    @Test
    public void listPagesOnAndRefreshes() throws Exception {
        java.util.List<JsonObject> added = new java.util.ArrayList<>();
        for (int i = 0; i < 12; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("order_id", "P" + i);
            o.addProperty("name", "分页" + i);
            o.addProperty("idcard", "330106199001011228");
            o.addProperty("apply_time", "1762048800");
            o.addProperty("merchant_id", "1");
            o.addProperty("business_channel", "1");
            added.add(server.store().insert("orders", o));
        }
        try {
            OrderManagerActivity list = Robolectric.buildActivity(OrderManagerActivity.class).setup().get();
            RecyclerView rv = list.findViewById(R.id.recyclerView);
            await(() -> count(rv) == 10);
            // the footer comes into view: the next page is asked for
            row(rv, 10);
            await(() -> count(rv) > 10);
            SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 900, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 900, 0));
            assertTrue(refresh.isRefreshing());
            await(() -> !refresh.isRefreshing());
            assertEquals(10, count(rv));
        } finally {
            for (JsonObject o : added) {
                server.store().remove("orders", o);
            }
        }
    }
}
