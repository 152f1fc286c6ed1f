/*
 * Robolectric tests for the instalment application screens. The manager screen's pager holds the
 * pool on page 0 and the user's own applications on page 1. The detail screen's pager holds the
 * open-card page on page 0 and the instalment page on page 1. The tests find rows by order id with
 * indexOf, press row buttons with clickButton and fill both detail pages through fill. They then
 * read the "stages" rows in server().store() to check what a claim, hand-back, draft or submit
 * changed.
 */
package com.drarono.ycysj.mvp.ui.activity.installmentapplication;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An instalment application is claimed from the pool, then filled in (open-card and
 * instalment pages) and submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class InstalmentJobTest extends JobTest {

    /**
     * The thirteen picker rows of the open-card page. fill taps each one and confirms it, in this
     * order.
     */
    private static final int[] PICKERS = {R.id.rl_marital_status, R.id.rl_education_level, R.id.rl_car_buy_status,
            R.id.rl_card_collection_method, R.id.rl_residential_status, R.id.rl_province_city, R.id.rl_live_date,
            R.id.rl_position, R.id.rl_unit_date, R.id.rl_unit_province_city, R.id.rl_unit_live_date, R.id.rl_career,
            R.id.rl_user_relationship};

    @Before
    public void atStart() {
        // the media upload service the instalment page binds
        bindService(MyUploadService.class);
        grantHomePermissions();
    }

    @Test
    public void claimedApplicationIsFilledAndSubmitted() throws Exception {
        Activity manager = fromWorkbench("分期申请");
        RecyclerView pool = page(manager, 0).findViewById(R.id.rvList);
        RecyclerView mine = page(manager, 1).findViewById(R.id.rvList);
        // both tabs' first loads are in before the claim, or a late answer would hide the reload's
        await(() -> indexOf(pool, "K1001") >= 0 && indexOf(mine, "K1002") >= 0);
        // On a pool row, tvbutton3 claims the application, and confirmPicker accepts what that tap
        // brings up.
        clickButton(pool, indexOf(pool, "K1001"), R.id.tvbutton3);
        confirmPicker();

        // A claim moves K1001 from the pool to the user's list and sets the stored stage's type to
        // "2". The wait ends only when both lists agree.
        await(() -> indexOf(mine, "K1001") >= 0 && indexOf(pool, "K1001") < 0);
        assertEquals("2", str(stage(), "type"));
        // On the user's own list, the same tvbutton3 opens the detail screen instead.
        clickButton(mine, indexOf(mine, "K1001"), R.id.tvbutton3);

        InstallmentDetailActivity detail = next(manager, InstallmentDetailActivity.class);
        // The pager or its adapter may not exist yet when the detail starts, so both are waited
        // for before page() reads them.
        await(() -> detail.findViewById(R.id.vp) != null && ((ViewPager) detail.findViewById(R.id.vp)).getAdapter() != null);
        View openCar = page(detail, 0);
        View staging = page(detail, 1);
        // both pages show the stored application before the user goes on
        await(() -> "100000".equals(text(staging, R.id.cet_loan_amount)) && "文三路1号".equals(text(openCar, R.id.cet_address)));
        fill(openCar, staging);

        // toolbar_right submits both pages at once.
        detail.findViewById(R.id.toolbar_right).performClick();
        awaitToast("提交成功");
        // back on the processed list, which reloads on the detail's "submitSuccess"
        assertTrue(detail.isFinishing());
        await(() -> indexOf(mine, "K1001") >= 0);
        // After submission, the stage's "detail" object holds what the pages sent, grouped as
        // basic_info, unit_info and loan_info. The loan amount follows from fill: 150000 total
        // minus 50000 down payment gives "100000".
        JsonObject sent = stage().getAsJsonObject("detail");
        assertEquals("2", str(stage(), "stage_status"));
        assertEquals("周杰", str(sent.getAsJsonObject("basic_info"), "name"));
        assertEquals("310012", str(sent.getAsJsonObject("unit_info"), "zip_code"));
        assertEquals("12", str(sent.getAsJsonObject("loan_info"), "loan_periods_id"));
        assertEquals("100000", str(sent.getAsJsonObject("loan_info"), "loan_amount"));
    }

    @Test
    public void incompleteReturnedFormIsRefusedThenResubmitted() throws Exception {
        // K1002 is opened as a returned application.
        InstallmentDetailActivity detail = returnedItem("K1002", InstallmentDetailActivity.class);
        await(() -> ((ViewPager) detail.findViewById(R.id.vp)).getAdapter() != null);
        View openCar = page(detail, 0);
        View staging = page(detail, 1);
        // what the stored application leaves empty shows empty
        await(() -> !"请选择".equals(text(openCar, R.id.tv_province_city)) && "5000".equals(text(staging, R.id.cet_other_debt_amount)));
        assertEquals("", text(openCar, R.id.cet_address));
        assertEquals("", text(openCar, R.id.cet_unit_name));
        detail.findViewById(R.id.toolbar_right).performClick();
        // With no picker chosen yet, submit stops at the marital-status toast, and the stored
        // stage is not marked submitted.
        awaitToast("请选择婚姻状况");
        assertFalse("2".equals(str(server().store().one("stages", "order_id", "K1002"), "stage_status")));

        // completed, with a period of the stored bank: it leaves the returned list
        type(openCar, R.id.cet_address, "文一路5号");
        fill(openCar, staging);
        detail.findViewById(R.id.toolbar_right).performClick();
        awaitToast("提交成功");
        JsonObject stage = server().store().one("stages", "order_id", "K1002");
        // A successful resubmit sets the stored "returned" flag to "0".
        assertEquals("0", str(stage, "returned"));
        assertEquals("12", str(stage.getAsJsonObject("detail").getAsJsonObject("loan_info"), "loan_periods_id"));
    }

    @Test
    public void contractLinkSavesDraftAndOpensSharePage() throws Exception {
        // openMine waits until both pages hold the stored application, so the draft saved below
        // carries real values.
        InstallmentDetailActivity detail = openMine("K1002");
        View staging = page(detail, 1);
        type(staging, R.id.cet_goods_name, "电动车");
        // Tapping tv_contract stores the current form as a draft before ShareWebActivity opens,
        // titled with the applicant's name. The draft's goods name shows the typed text reached
        // the server.
        staging.findViewById(R.id.tv_contract).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ShareWebActivity share = next(detail, ShareWebActivity.class);
        await(() -> "吴倩".equals(((TextView) share.findViewById(R.id.toolbar_mytitle)).getText().toString()));
        JsonObject draft = server().store().one("stages", "order_id", "K1002").getAsJsonObject("detail");
        assertEquals("电动车", str(draft.getAsJsonObject("loan_info"), "goods_name"));
        assertEquals("吴倩", str(draft.getAsJsonObject("basic_info"), "name"));
        // the page the link opens is the order's, with the draft's terms
        String url = shadowOf(share.<WebView>findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL the web view loaded last is fetched directly. The page must carry the
        // applicant's name in an h1 and the draft's goods name.
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<h1>吴倩</h1>") && html.contains("电动车"));
        }
    }

    @Test
    public void leavingWithChangesKeepsADraft() throws Exception {
        InstallmentDetailActivity detail = openMine("K1002");
        type(page(detail, 1), R.id.cet_goods_name, "摩托车");
        // Back with unsaved changes brings up a dialog. Idling the looper lets it show, and its
        // positive button stores the draft before the screen finishes.
        detail.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("缓存提交成功");
        assertTrue(detail.isFinishing());
        JsonObject draft = server().store().one("stages", "order_id", "K1002").getAsJsonObject("detail");
        assertEquals("摩托车", str(draft.getAsJsonObject("loan_info"), "goods_name"));
    }

    @Test
    public void priceBegunWithItsDecimalPointIsTypedOn() throws Exception {
        InstallmentDetailActivity detail = openMine("K1002");
        View staging = page(detail, 1);
        type(staging, R.id.cet_downpayment_amount, "30000");
        // a price begun with its decimal point: the lone point is no amount yet and counts no loan
        type(staging, R.id.cet_goods_total_price, ".");
        assertEquals("", text(staging, R.id.cet_loan_amount));
        // The loan amount is the total price minus the down payment: 100000.50 − 30000 = 70000.50.
        // A price of only "." leaves it empty.
        type(staging, R.id.cet_goods_total_price, "100000.50");
        assertEquals("70000.50", text(staging, R.id.cet_loan_amount));
    }

    @Test
    public void incomeOfALoneDecimalPointIsRefused() throws Exception {
        InstallmentDetailActivity detail = openMine("K1002");
        View openCar = page(detail, 0);
        View staging = page(detail, 1);
        type(openCar, R.id.cet_address, "文一路5号");
        // fill completes every other field, so the only fault left at submit is the "." income
        // typed after it, which must be refused as not above zero.
        fill(openCar, staging);
        type(staging, R.id.cet_average_monthly_income, ".");
        detail.findViewById(R.id.toolbar_right).performClick();
        awaitToast("请输入大于0的月均总收入");
    }

    @Test
    public void mediaSlotOpensTheOrderUploadScreen() throws Exception {
        InstallmentDetailActivity detail = openMine("K1002");
        RecyclerView slots = page(detail, 1).findViewById(R.id.recyclerView);
        awaitItems(slots);
        // The instalment page shows two media slots. The first starts OrderAliImageUpActivity for
        // a result, with photo type "fqht" and the order's id.
        assertEquals(2, slots.getAdapter().getItemCount());
        clickItem(slots, 0);
        Intent upload = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(OrderAliImageUpActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("fqht", upload.getStringExtra("photoType"));
        assertEquals("K1002", upload.getStringExtra("orderId"));
    }

    @Test
    public void claimedApplicationGoesBackToThePool() throws Exception {
        Activity manager = fromWorkbench("分期申请");
        RecyclerView mine = page(manager, 1).findViewById(R.id.rvList);
        RecyclerView pool = page(manager, 0).findViewById(R.id.rvList);
        // the pool's first load is in before the hand-back, or its late answer would hide the reload's
        awaitItems(pool);
        await(() -> indexOf(mine, "K1003") >= 0);
        // On the user's own row, tvbutton2 hands the application back. Once confirmed, it
        // reappears in the pool and its stored type goes back to "1".
        clickButton(mine, indexOf(mine, "K1003"), R.id.tvbutton2);
        confirmPicker();
        await(() -> indexOf(pool, "K1003") >= 0 && indexOf(mine, "K1003") < 0);
        assertEquals("1", str(server().store().one("stages", "order_id", "K1003"), "type"));
    }

    @Test
    public void applicationClaimedMeanwhileIsRefused() throws Exception {
        Activity manager = fromWorkbench("分期申请");
        RecyclerView pool = page(manager, 0).findViewById(R.id.rvList);
        await(() -> indexOf(pool, "K1004") >= 0);
        // a colleague claims it while the list is on screen
        JsonObject stage = server().store().one("stages", "order_id", "K1004");
        // Both fields change inside one block synchronized on the store, so code locking the same
        // object sees the claim whole. The list on screen still shows K1004 in the pool.
        synchronized (server().store()) {
            stage.addProperty("type", "2");
            stage.addProperty("picker", "13800000002");
        }
        clickButton(pool, indexOf(pool, "K1004"), R.id.tvbutton3);
        confirmPicker();
        awaitToast("该订单已被认领");
        // The refused claim leaves the other picker in place.
        assertEquals("13800000002", str(stage, "picker"));
    }

    /**
     * Opens the given order from page 1 of the manager screen. It returns the detail only after
     * both pages show stored values, so callers type over real data.
     */
    private static InstallmentDetailActivity openMine(String orderId) throws Exception {
        Activity manager = fromWorkbench("分期申请");
        RecyclerView mine = page(manager, 1).findViewById(R.id.rvList);
        await(() -> indexOf(mine, orderId) >= 0);
        clickButton(mine, indexOf(mine, orderId), R.id.tvbutton3);
        InstallmentDetailActivity detail = next(manager, InstallmentDetailActivity.class);
        await(() -> ((ViewPager) detail.findViewById(R.id.vp)).getAdapter() != null);
        // the stored application has reached both pages: each loads it with its own request, and a
        // draft saved before the open-card page's answer is in would store its placeholders
        // ("请选择" as the home address), which later tests then read back
        View openCar = page(detail, 0);
        View staging = page(detail, 1);
        await(() -> !"请选择".equals(text(openCar, R.id.tv_province_city)) && !text(staging, R.id.cet_other_debt_amount).isEmpty());
        return detail;
    }

    /** Chooses every picker of the open-card page and types its fields, then the instalment page's. */
    private static void fill(View openCar, View staging) {
        // The open-card pickers are confirmed first, and then the typed fields of each page are
        // set.
        for (int id : PICKERS) {
            openCar.findViewById(id).performClick();
            confirmPicker();
        }
        type(openCar, R.id.cet_house_zip_code, "310000");
        type(openCar, R.id.cet_unit_name, "杭州某公司");
        type(openCar, R.id.cet_area_code, "0571");
        type(openCar, R.id.cet_unit_code, "88880000");
        type(openCar, R.id.cet_unit_address, "学院路2号");
        type(openCar, R.id.cet_zip_code, "310012");
        type(openCar, R.id.cet_linkman_name, "周红");
        type(openCar, R.id.cet_linkman_phone, "13900000009");
        type(openCar, R.id.cet_user_relationship_area_code, "0571");
        type(openCar, R.id.cet_user_relationship_phone, "88881111");
        type(staging, R.id.cet_goods_name, "汽车");
        type(staging, R.id.cet_goods_total_price, "150000");
        type(staging, R.id.cet_downpayment_amount, "50000");
        // The loan period is a picker on the instalment page, confirmed like the others. The
        // submit tests later read loan_periods_id "12" from the stored loan_info.
        staging.findViewById(R.id.rl_loan_periods_id).performClick();
        confirmPicker();
        type(staging, R.id.cet_average_monthly_income, "12000");
        type(staging, R.id.cet_other_debt_amount, "0");
        type(staging, R.id.cet_other_monthly_payment, "0");
    }

    private static JsonObject stage() {
        // K1001's stage is looked up in the store again on every call, so each assertion sees what
        // the store holds at that moment.
        return server().store().one("stages", "order_id", "K1001");
    }

    private static String str(JsonObject o, String key) {
        // A missing key gives null, so assertEquals on an absent field fails by comparison instead
        // of throwing.
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    /** The view of a page of the screen's tab pager. */
    private static View page(Activity screen, int position) throws InterruptedException {
        ViewPager vp = screen.findViewById(R.id.vp);
        ItemTitlePagerAdapter adapter = (ItemTitlePagerAdapter) vp.getAdapter();
        // The fragment for a position may have no view until the pager creates it, so the view is
        // waited for before it is returned.
        await(() -> adapter.getItem(position).getView() != null);
        return adapter.getItem(position).getView();
    }

    private static int indexOf(RecyclerView list, String orderId) {
        // A list with no adapter, or one not VISIBLE, counts as holding no order. A wait for an
        // order to be gone therefore also passes while the list is hidden.
        if (list.getAdapter() == null || list.getVisibility() != View.VISIBLE) return -1;
        List<?> data = ((BaseQuickAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (orderId.equals(((InstallmentSheltersBean) data.get(i)).getOrder_id())) return i;
        }
        return -1;
    }

    private static void clickButton(RecyclerView list, int position, int id) throws InterruptedException {
        // The row is scrolled to and the main looper is run 500 ms forward, so the RecyclerView
        // can bind a holder for it. The holder is then waited for before its button is tapped.
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        await(() -> true);
    }

    /**
     * setText runs the field's TextWatchers just as typing does, and that is what makes the loan
     * amount follow the price and down payment.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
