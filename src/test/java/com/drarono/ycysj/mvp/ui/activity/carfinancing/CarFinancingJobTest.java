package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinancelistBean;
import com.drarono.ycysj.mvp.ui.fragment.CarFinancingListFragment;
import com.drarono.ycysj.mvp.ui.fragment.CarInfoFinancinglistFragment;
import com.drarono.ycysj.mvp.ui.fragment.OrderInfoFinancinglistFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A financing order is made from the workbench with a chosen car (its photos uploaded), holder
 * and dealer, submitted and found in its status tab; GPS info is added to a car in trade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrictInetAddresses.class)
public class CarFinancingJobTest extends JobTest {

    @Before
    public void phone() throws Exception {
        // Runs before every test here, because each one reaches screens that upload photos.
        phoneForUploads();
    }

    /**
     * Returns the first fragment of the class that has a view. Fragments a pager has not created a
     * view for are skipped, and if no fragment matches an AssertionError names the missing page.
     */
    private static <T extends Fragment> T page(Activity screen, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** The list of the tab showing orders of the given status. */
    private static RecyclerView tab(Activity list, int status) {
        ((ViewPager) list.findViewById(R.id.fragment_tabmain_viewPager)).setCurrentItem(status);
        // Idling lets the ViewPager create the fragment for the page just selected before the
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            // A tab's fragment is recognised by its "type" argument, so the page index doubles as
            // the order status: 2 is used below for the submitted order and 3 for an order in
            // trade.
            if (f instanceof CarFinancingListFragment && f.getArguments().getInt("type") == status && f.getView() != null) {
                return f.getView().findViewById(R.id.rvList);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    private static CarFinancingDetailActivity newOrder() throws Exception {
        Activity orders = fromWorkbench("融资信息");
        // The toolbar's right button on the financing list opens an empty order.
        click(orders.findViewById(R.id.toolbar_right));
        return next(orders, CarFinancingDetailActivity.class);
    }

    /** Adds a car to the new order: the first of the dealer stock, whose detail screen opens. */
    private static CarDetailMessageActivity chooseCar(CarFinancingDetailActivity detail) throws Exception {
        RecyclerView carList = page(detail, CarInfoFinancinglistFragment.class).getView().findViewById(R.id.rvList);
        // The layout step in row is needed here because the add button sits in a row that no
        // layout pass has created yet.
        click(row(carList, 0).findViewById(R.id.llAdd));
        // The chooser is started asynchronously after the tap, so the test waits for it before
        // next takes it.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        CarChooseActivity stock = next(detail, CarChooseActivity.class);
        RecyclerView stockList = stock.findViewById(R.id.rvList);
        awaitItems(stockList);
        clickItem(stockList, 0);
        return next(stock, CarDetailMessageActivity.class);
    }

    @Test
    public void orderIsMadeSubmittedAndFoundInItsTab() throws Exception {
        CarFinancingDetailActivity detail = newOrder();

        // the car: chosen from the stock, priced, its photos taken
        RecyclerView carList = page(detail, CarInfoFinancinglistFragment.class).getView().findViewById(R.id.rvList);
        CarDetailMessageActivity car = chooseCar(detail);
        // The third value, 60000, is under 80% of the car's 92000 valuation (73600), so this save
        // is accepted, unlike the refusal test's 80000.
        type(car, R.id.cemoney, "70000");
        type(car, R.id.cePrice, "30");
        type(car, R.id.cePhone, "60000");
        // "(0)" in the photo count shows the car detail has loaded before the photo screen is
        // opened.
        await(() -> "(0)".equals(((TextView) car.findViewById(R.id.tvmoreimage)).getText().toString()));
        click(car.findViewById(R.id.llmoreimage));
        CarFianceImageActivity photos = next(car, CarFianceImageActivity.class);
        RecyclerView slots = photos.findViewById(R.id.recyclerView);
        // Two slots are uploaded, which matches the two files expected for the order at the end.
        uploadToSlot(photos, slots, 0);
        uploadToSlot(photos, slots, 1);
        // onBackPressed sets the photo screen's result. The next line hands that result to the car
        // screen, since screens built by the test receive results only by hand.
        photos.onBackPressed();
        shadowOf(car).receiveResult(photos.getIntent(), shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        click(car.findViewById(R.id.btnSave));
        // The car list fills only after the saved car reaches the order, so this wait confirms the
        // save.
        awaitItems(carList);

        // the order: holder and dealer picked
        detail.<ViewPager>findViewById(R.id.vp).setCurrentItem(1);
        // Lets the pager create the order-info page selected on the line above.
        shadowOf(Looper.getMainLooper()).idle();
        OrderInfoFinancinglistFragment info = page(detail, OrderInfoFinancinglistFragment.class);
        click(info.getView().findViewById(R.id.llarea));
        OwnerChooseActivity owners = next(detail, OwnerChooseActivity.class);
        RecyclerView ownerList = owners.findViewById(R.id.rvList);
        awaitItems(ownerList);
        clickItem(ownerList, 0);
        // The owner and the dealer choosers each return through a result handed back by hand, just
        // like the photos.
        shadowOf(detail).receiveResult(owners.getIntent(), shadowOf(owners).getResultCode(), shadowOf(owners).getResultIntent());
        click(info.getView().findViewById(R.id.rlcompany));
        CarCompanyChooseActivity shops = next(detail, CarCompanyChooseActivity.class);
        RecyclerView shopList = shops.findViewById(R.id.rvList);
        awaitItems(shopList);
        clickItem(shopList, 0);
        shadowOf(detail).receiveResult(shops.getIntent(), shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        // tvend shows the loan amount typed for the car, 60000, carried over to the order info.
        assertEquals("60000", ((TextView) info.getView().findViewById(R.id.tvend)).getText().toString());

        click(detail.findViewById(R.id.toolbar_right));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity list = next(detail, CarFinancingActivity.class);
        RecyclerView rows = tab(list, 2);
        awaitItems(rows);
        // The first row of the submitted tab must be the order just made, with the chosen holder
        // and dealer.
        CarFinancelistBean row = (CarFinancelistBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(0);
        assertEquals("刘洋", row.getOwner_name());
        assertEquals("杭州顺达汽车", row.getCompany_name());
        JsonObject stored = server().store().one("finance_orders", "order_id", row.getOrder_id());
        // The stored order_status matches tab 2, where the order was found.
        assertEquals("2", stored.get("order_status").getAsString());
        // Counts the files whose order_id is this order; the two uploaded photos give 2.
        assertEquals(2, server().store().find("files", f -> row.getOrder_id().equals(f.get("order_id").getAsString())).size());
    }

    @Test
    public void newOrderShowsTheUsersRole() throws Exception {
        // the user as the login screen stores it
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user")
                .putString("user", RetrofitFactory.getSearchSankoService().getUserMessage().blockingFirst().data.toString());
        CarFinancingDetailActivity detail = newOrder();
        detail.<ViewPager>findViewById(R.id.vp).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        OrderInfoFinancinglistFragment info = page(detail, OrderInfoFinancinglistFragment.class);
        // ceBankCard is the field that shows the stored user's role on the order page.
        assertEquals("业务经理", ((TextView) info.getView().findViewById(R.id.ceBankCard)).getText().toString());
    }

    @Test
    public void loanOverFourFifthsOfTheCarIsRefused() throws Exception {
        CarFinancingDetailActivity detail = newOrder();
        CarDetailMessageActivity car = chooseCar(detail);
        // The chosen stock car shows a valuation of 92000, so the limit is 0.8 × 92000 = 73600.
        assertEquals("92000", ((TextView) car.findViewById(R.id.ceArea)).getText().toString());
        type(car, R.id.cemoney, "90000");
        type(car, R.id.cePrice, "30");
        // 80000 exceeds 73600, so the save is refused with a toast that quotes the limit as
        // 73600.0.
        type(car, R.id.cePhone, "80000");
        click(car.findViewById(R.id.btnSave));

        assertEquals("申请贷款金额不能超过评估价格的80%( 73600.0元 )", ShadowToast.getTextOfLatestToast());
        // The car screen stays open, so nothing was saved.
        assertFalse(car.isFinishing());
    }

    /**
     * Collects the wheels depth first in child order; in the date dialog this gives year, month
     * and day.
     */
    private static void collect(View v, List<NumberPicker> wheels) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), wheels);
            }
        }
    }

    /** The row at position of a list, laid out (the test window has no size of its own). */
    private static View row(RecyclerView list, int position) {
        // The test window has no size, so without an exact 1080×1920 measure and layout the
        // RecyclerView binds no rows and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CarFinancingDetailActivity openInTrade(Activity list) throws Exception {
        // Tab 3 lists orders in trade.
        RecyclerView rows = tab(list, 3);
        awaitItems(rows);
        // the list takes one tap a second (a tap within a second of the last one is dropped)
        Thread.sleep(1000);
        // Opens the first order in trade; the one-second sleep above keeps this tap from being
        // dropped when openInTrade runs twice in one test.
        clickItem(rows, 0);
        CarFinancingDetailActivity detail = next(list, CarFinancingDetailActivity.class);
        // The returned detail screen already has its car rows, so callers can tap them at once.
        awaitItems(page(detail, CarInfoFinancinglistFragment.class).getView().findViewById(R.id.rvList));
        return detail;
    }

    @Test
    public void gpsIsAddedToACarInTrade() throws Exception {
        Activity list = fromWorkbench("融资信息");
        CarFinancingDetailActivity detail = openInTrade(list);
        RecyclerView carList = page(detail, CarInfoFinancinglistFragment.class).getView().findViewById(R.id.rvList);
        // In a car row, tvbutton3 is the GPS button.
        click(row(carList, 0).findViewById(R.id.tvbutton3));
        GpsInfoActivity gps = next(detail, GpsInfoActivity.class);
        click(gps.findViewById(R.id.rl_gps_company));
        // The GPS company picker is confirmed at its current choice, which the car detail later
        // shows as 途强.
        confirmPicker();
        type(gps, R.id.tv_gps_location, "后备箱左侧");
        type(gps, R.id.tv_gps_num, "GPS20210315");
        click(gps.findViewById(R.id.rl_add_time));
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        assertEquals(3, wheels.size());
        wheels.get(0).setValue(2021);
        wheels.get(1).setValue(3);
        // The wheels are year, month, day, so 2021, 3 and 15 give "2021-03-15", with the month and
        // day zero-padded.
        wheels.get(2).setValue(15);
        confirmPicker();
        assertEquals("2021-03-15", ((TextView) gps.findViewById(R.id.tv_add_time)).getText().toString());
        click(gps.findViewById(R.id.tv_save));
        awaitToast("GPS添加成功");
        // After the success toast the GPS screen finishes.
        assertTrue(gps.isFinishing());

        // the order opened again: the car's detail shows the device
        CarFinancingDetailActivity again = openInTrade(list);
        RecyclerView cars = page(again, CarInfoFinancinglistFragment.class).getView().findViewById(R.id.rvList);
        // Tapping the car opens its detail, which lists the GPS device that was just added.
        clickItem(cars, 0);
        CarDetailMessageActivity car = next(again, CarDetailMessageActivity.class);
        // The device list also needs the forced layout before its first row exists.
        View device = row(car.findViewById(R.id.rvList), 0);
        assertEquals("途强", ((TextView) device.findViewById(R.id.tv_gps_company)).getText().toString());
        assertEquals("GPS20210315", ((TextView) device.findViewById(R.id.tv_gps_num)).getText().toString());

        // saved back to the order, the car keeps its device and its GPS button
        await(() -> "(2)".equals(((TextView) car.findViewById(R.id.tvmoreimage)).getText().toString()));
        // The save sets the car screen's result, and the next line hands it to the order screen.
        click(car.findViewById(R.id.btnSave));
        shadowOf(again).receiveResult(car.getIntent(), shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());
        // The car in the order's list now carries one GPS record, and its GPS button stays
        // visible.
        assertEquals(1, ((CarFinanceDetailBean.OrderListBean) ((BaseQuickAdapter) cars.getAdapter()).getData().get(0)).getGps_info().size());
        assertEquals(View.VISIBLE, row(cars, 0).findViewById(R.id.tvbutton3).getVisibility());
    }
}
