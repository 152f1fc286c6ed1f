/*
 * End-to-end Robolectric journeys through a payment application, each opened from the workbench's
 * 打款申请 list by order id. The tests fill in amounts, pick the loan period and bank rate, choose a
 * car through the brand, series and model screens, submit the form, and read the server store to
 * check what was saved. Further cases cover refusals, a payment under review, a payment stored
 * without rates or ratio, and how partial input or a late rate choice affects the computed fields.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.model.entity.RemitApplyBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A payment to a dealer is filled in, its car picked brand, series, model, and submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobTest extends JobTest {

    @Before
    public void atStart() {
        // Grants the permissions the home screen asks for, so the workbench can be reached without
        // a permission prompt.
        grantHomePermissions();
    }

    @Test
    public void paymentWithPickedCarIsSubmitted() throws Exception {
        RemitDetailActivity detail = open("T1001", "新车");
        pickPeriodAndRate(detail);

        // The car type row starts the brand list, and each pick below starts the next screen in
        // the chain.
        detail.findViewById(R.id.rl_car_type).performClick();
        CarBrandListActivity brands = next(detail, CarBrandListActivity.class);
        ListView brandList = brands.findViewById(R.id.listView);
        // The brand list fills from the server, so the test waits for a non-empty adapter before
        // clicking row 0.
        await(() -> brandList.getAdapter() != null && brandList.getAdapter().getCount() > 0);
        brandList.performItemClick(null, 0, 0);
        CarSeriesListActivity series = next(brands, CarSeriesListActivity.class);
        RecyclerView seriesList = series.findViewById(R.id.recyclerView);
        awaitItems(seriesList);
        clickItem(seriesList, 0);
        CarModelActivity models = next(series, CarModelActivity.class);
        RecyclerView modelList = models.findViewById(R.id.recyclerView);
        awaitItems(modelList);
        clickItem(modelList, 0);
        // Picking a model must finish all three picker screens and return to the detail form.
        assertTrue(models.isFinishing() && series.isFinishing() && brands.isFinishing());
        // The displayed car joins the brand, series and model names with spaces, while the stored
        // car_model_id joins the first item's id of each list with commas (B1,S1,M1).
        assertEquals("大众 朗逸 朗逸 2020款 1.5L 自动舒适版", ((TextView) detail.findViewById(R.id.tv_car_type)).getText().toString());

        type(detail, R.id.et_car_price, "150000");
        type(detail, R.id.tv_loan, "100000");
        type(detail, R.id.et_loan_rate, "5");
        type(detail, R.id.et_motors_rebate, "1");
        detail.findViewById(R.id.tv_submit).performClick();
        awaitToast("提交成功");
        JsonObject payment = server().store().one("payments", "order_id", "T1001");
        assertEquals("新车贷", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("B1,S1,M1", payment.get("car_model_id").getAsString());
        // confirmPicker accepts whatever each picker shows, so for T1001 the stored period id is
        // 24 and the bank rate is 3.5.
        assertEquals("24", payment.get("loan_periods_id").getAsString());
        assertEquals("3.5", payment.get("bank_rate").getAsString());
        assertEquals("150000", payment.get("car_price").getAsString());
        assertEquals("2", payment.get("payment_status").getAsString());
    }

    @Test
    public void paymentWithoutCarIsRefused() throws Exception {
        RemitDetailActivity detail = open("T1002", "二手车");
        pickPeriodAndRate(detail);
        type(detail, R.id.et_car_price, "150000");
        detail.findViewById(R.id.tv_submit).performClick();
        awaitToast("请选择车辆型号");
        // A refused submit leaves the stored car_model_id empty.
        assertEquals("", server().store().one("payments", "order_id", "T1002").get("car_model_id").getAsString());
    }

    @Test
    public void paymentUnderReviewCannotBeChanged() throws Exception {
        RemitDetailActivity detail = open("T1003", "新车");
        // The stored price arriving marks the form as loaded before its read-only state is
        // checked.
        await(() -> "120000".equals(((TextView) detail.findViewById(R.id.et_car_price)).getText().toString()));
        assertFalse(detail.findViewById(R.id.et_car_price).isFocusable());
        detail.findViewById(R.id.rl_car_type).performClick();
        // peekNextStartedActivity leaves the queue untouched; null shows that the car type row
        // started nothing.
        assertNull(shadowOf(detail).peekNextStartedActivity());
        detail.findViewById(R.id.tv_submit).performClick();
        awaitToast("当前状态不可修改");
    }

    /** A payment stored at a period that now has no bank rates opens with what it stored. */
    @Test
    public void paymentStoredAtAPeriodWithoutRatesOpens() throws Exception {
        RemitDetailActivity detail = open("T1004", "新车");
        // A stored payment shows its car as stored, joined with commas, unlike the space-joined
        // text produced by picking.
        await(() -> "丰田,卡罗拉,卡罗拉 2021款 1.2T 精英版".equals(text(detail, R.id.tv_car_type)));
        // The stored 12-period choice and 3.5% rate are shown even though that period now has no
        // bank rates.
        assertEquals("12期", text(detail, R.id.tv_loan_period));
        assertEquals("3.5%", text(detail, R.id.tv_bank_rate));
    }

    /** A payment stored with its down payment but no ratio, submitted as it is, asks for the ratio. */
    @Test
    public void paymentStoredWithoutItsRatioAsksForIt() throws Exception {
        RemitDetailActivity detail = open("T1004", "新车");
        // Waiting for the stored loan of 90000 ensures the form is filled before submitting it
        // unchanged.
        await(() -> "90000".equals(text(detail, R.id.tv_loan)));
        detail.findViewById(R.id.tv_submit).performClick();
        awaitToast("请输入首付比例");
    }

    @Test
    public void amountBegunWithItsDecimalPointIsTypedOn() throws Exception {
        RemitDetailActivity detail = open("T1002", "二手车");
        pickPeriodAndRate(detail);
        // a lone point or minus sign is no number yet and counts nothing
        type(detail, R.id.et_car_price, ".");
        type(detail, R.id.et_car_price, "150000");
        type(detail, R.id.tv_loan, "100000");
        type(detail, R.id.et_loan_rate, "-");
        // With the rate still a lone minus sign, the down payment stays empty instead of showing a
        // partial result.
        assertEquals("", text(detail, R.id.et_down_payment));
        type(detail, R.id.et_loan_rate, "5");
        type(detail, R.id.et_motors_rebate, ".");
        // A rebate of only a point still leaves the total empty.
        assertEquals("", text(detail, R.id.tv_total));
        type(detail, R.id.et_motors_rebate, ".5");
        // The down payment of 48500 is the same here with a rebate of .5 as with 1 in the tests
        // above, so the rebate only moves the total: 100500.00 here against 101000.00 with rebate
        // 1, on the same 100000 loan.
        assertEquals("48500", text(detail, R.id.et_down_payment));
        assertEquals("100500.00", text(detail, R.id.tv_total));
    }

    @Test
    public void amountsTypedBeforeTheRateAreCountedWhenItIsPicked() throws Exception {
        RemitDetailActivity detail = open("T1002", "二手车");
        type(detail, R.id.et_car_price, "150000");
        type(detail, R.id.tv_loan, "100000");
        type(detail, R.id.et_loan_rate, "5");
        type(detail, R.id.et_motors_rebate, "1");
        pickPeriodAndRate(detail);
        // All four amounts were typed before any rate was picked; picking the rate alone must
        // produce the computed fields.
        assertEquals("48500", text(detail, R.id.et_down_payment));
        // The ratio is the down payment over the price: 48500 / 150000 = 32.33%.
        assertEquals("32.33", text(detail, R.id.tv_down_payment_rate));
        assertEquals("101000.00", text(detail, R.id.tv_total));
    }

    /** Opens the payment application of the order from the workbench list, whose row shows its business type. */
    private static RemitDetailActivity open(String orderId, String type) throws Exception {
        // fromWorkbench opens the workbench item named 打款申请 and returns the screen it starts.
        Activity list = fromWorkbench("打款申请");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        awaitItems(rv);
        List<?> data = ((BaseQuickAdapter) rv.getAdapter()).getData();
        int position = -1;
        // The loop keeps the last matching row; if no row matches, position stays -1 and the wait
        // below can never succeed.
        for (int i = 0; i < data.size(); i++) {
            if (orderId.equals(((RemitApplyBean) data.get(i)).getOrder_id())) position = i;
        }
        // The lambda below needs an effectively final copy of the index.
        int at = position;
        rv.scrollToPosition(at);
        // Scrolling makes the list bind the row, so its holder exists before it is read.
        await(() -> rv.findViewHolderForAdapterPosition(at) != null);
        View row = rv.findViewHolderForAdapterPosition(at).itemView;
        assertEquals(type, ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        row.findViewById(R.id.tvbutton3).performClick();
        RemitDetailActivity detail = next(list, RemitDetailActivity.class);
        // The detail screen fills in asynchronously; waiting for the dealer name ensures its
        // loaded data is on screen before callers read or type.
        await(() -> "杭州顺达汽车有限公司".equals(((TextView) detail.findViewById(R.id.tv_remit_name)).getText().toString()));
        return detail;
    }

    private static void pickPeriodAndRate(RemitDetailActivity detail) {
        detail.findViewById(R.id.rl_loan_period).performClick();
        // Each row opens a picker that is accepted as it first shows, with no wheel turned.
        confirmPicker();
        detail.findViewById(R.id.rl_bank_rate).performClick();
        confirmPicker();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
