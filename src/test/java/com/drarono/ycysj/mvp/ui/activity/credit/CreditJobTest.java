package com.drarono.ycysj.mvp.ui.activity.credit;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.model.ElectronicContractListBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.ChannelListActivity;
import com.drarono.ycysj.mvp.ui.activity.ElectronicContractListActivity;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.fragment.AssociatesFragment;
import com.drarono.ycysj.mvp.ui.fragment.BuyersFragment;
import com.drarono.ycysj.mvp.ui.fragment.CarManFragment;
import com.drarono.ycysj.mvp.ui.fragment.DealerpiecesAssociatesFragment;
import com.drarono.ycysj.mvp.ui.fragment.DealerpiecesBuyCarFragment;
import com.ellezo.sign.activity.EnterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Credit applications from the workbench: ICBC with a guarantor handed to e-signing,
 * PICC, dealer side, a returned item resubmitted and a supplementary e-sign; the pictures come
 * from the album and go through the upload service and the identity check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrictInetAddresses.class)
public class CreditJobTest extends JobTest {

    @Test
    public void icbcApplicationWithGuarantorIsSubmitted() throws Exception {
        CreditManagerActivity credit = submitIcbc();
        // the order and both applicants are in the server's store; e-signing starts on the new order
        List<JsonObject> orders = server().store().find("orders", o -> o.has("name") && "刘洋".equals(o.get("name").getAsString()));
        // The last matching order is taken, because other tests in the same JVM and store may
        // submit an order with this name too.
        JsonObject order = orders.get(orders.size() - 1);
        // This consumes the e-sign start that submitIcbc only peeked.
        Intent sign = shadowOf(credit).getNextStartedActivityForResult().intent;
        assertEquals(EnterActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(order.get("order_id").getAsString(), sign.getStringExtra("orderNo"));
        assertEquals("330106198506123419", order.get("idcard").getAsString());
        assertEquals("1", order.get("is_electronic_sign").getAsString());
        List<JsonObject> guarantors = server().store().find("applicants",
                a -> a.get("order_id").equals(order.get("order_id")) && "2".equals(a.get("member_type").getAsString()));
        assertEquals("陈静", guarantors.get(0).get("name").getAsString());
    }

    /** Pictures the identity check cannot read leave the fields empty for typing, with the app's message. */
    @Test
    public void unreadableIdCardLeavesFieldsToType() throws Exception {
        bindService(ImageUploadService.class);
        allowCamera();
        CreditManagerActivity credit = channel(0, CreditManagerActivity.class);
        RecyclerView borrower = form(credit, BuyersFragment.class);
        // The authorisation picture stands in for both sides of the card, which the identity check
        // cannot read.
        photo(credit, borrower, 0, R.id.rlPhoneIDPositive, "/idcard/authorization.jpg");
        photo(credit, borrower, 0, R.id.rlPhoneIDRetive, "/idcard/authorization.jpg");
        awaitToast("身份证识别失败");
        assertEquals("", text(borrower, 0, R.id.ceName));
        // The ID field stays editable for typing by hand.
        assertEquals(true, row(borrower, 0).findViewById(R.id.ceID).isEnabled());
    }

    /** The dates read from one guarantor's ID card stay with that guarantor: a second one, named by hand, has none. */
    @Test
    public void recognisedDatesStayWithTheirGuarantor() throws Exception {
        bindService(ImageUploadService.class);
        allowCamera();
        CreditManagerActivity credit = channel(0, CreditManagerActivity.class);
        RecyclerView guarantor = form(credit, AssociatesFragment.class);
        idCard(credit, guarantor, "guarantor", "330106198809154327");
        assertEquals("2018-09-01", text(guarantor, 0, R.id.tvStart));

        // Position 1 is scrolled to before the tap and again after it, so the newly added row has
        // a holder for the typing below.
        guarantor.scrollToPosition(1);
        click(guarantor, 1, R.id.llAdd);
        guarantor.scrollToPosition(1);
        type(guarantor, 1, R.id.ceName, "张敏");
        // The new guarantor has no dates, so the first one's recognised dates did not carry over.
        assertEquals("", text(guarantor, 1, R.id.tvStart));
        assertEquals("", text(guarantor, 1, R.id.tvend));
    }

    @Test
    public void piccApplicationIsSubmitted() throws Exception {
        bindService(ImageUploadService.class);
        allowCamera();
        PiccCreditManagerActivity picc = channel(1, PiccCreditManagerActivity.class);

        // the borrower's ID card read by the identity check, then the other seven pictures
        RecyclerView borrower = form(picc, CarManFragment.class);
        idCard(picc, borrower, "borrower", "330106198506123419");
        for (int slot : new int[]{R.id.rl_driving_licence, R.id.rlbank_code, R.id.rlclient_face, R.id.rlcredit,
                R.id.rlclient_sign, R.id.rlhand, R.id.rlauthorization}) {
            photo(picc, borrower, 0, slot, "/idcard/authorization.jpg");
        }
        click(borrower, 0, R.id.rl_business_varieties);
        confirmPicker();
        type(borrower, 0, R.id.cet_bank_card, "6222021202000000033");
        type(borrower, 0, R.id.cet_phone_num, "13900000023");
        click(borrower, 0, R.id.rl_marital_status);
        confirmPicker();
        click(borrower, 0, R.id.rl_shop_area);
        confirmPicker();
        type(borrower, 0, R.id.cet_shop_name, "杭州顺达汽车");

        picc.findViewById(R.id.toolbar_right).performClick();
        // The screen finishes once the server accepts the application.
        await(picc::isFinishing);
        // The order is found by the phone typed above.
        JsonObject order = server().store().one("orders", "mobile", "13900000023");
        assertEquals("刘洋", order.get("name").getAsString());
        assertEquals("330100", order.getAsJsonObject("picc").getAsJsonObject("primary_lender_info")
                .getAsJsonObject("basic_info").get("store_city_code").getAsString());
    }

    @Test
    public void dealerApplicationIsSubmitted() throws Exception {
        bindService(ImageUploadService.class);
        allowCamera();
        DealerpiecesActivity dealer = (DealerpiecesActivity) fromWorkbench("车商进件");

        // paper signing: the ID card and the signed authorisation
        RecyclerView borrower = form(dealer, DealerpiecesBuyCarFragment.class);
        // The dealer borrower uses the card named guarantor, so the order's name is that card's
        // name.
        idCard(dealer, borrower, "guarantor", "330106198809154327");
        photo(dealer, borrower, 0, R.id.rlBookPositive, "/idcard/authorization.jpg");
        click(borrower, 0, R.id.llbusinesstype);
        confirmPicker();
        click(borrower, 0, R.id.llBankSelect);
        confirmPicker();
        type(borrower, 0, R.id.cePrice, "98000");
        type(borrower, 0, R.id.cePhone, "13900000024");
        click(borrower, 0, R.id.lldealer);
        confirmPicker();

        // an associate read from the ID card, with the signed authorisation; sent only once the phone is in
        RecyclerView associate = form(dealer, DealerpiecesAssociatesFragment.class);
        // The associate uses the card named borrower.
        idCard(dealer, associate, "borrower", "330106198506123419");
        photo(dealer, associate, 0, R.id.rlBookPositive, "/idcard/authorization.jpg");
        click(associate, 0, R.id.lllongEffective);
        confirmPicker();
        dealer.findViewById(R.id.toolbar_right).performClick();
        // The first submit is refused until the associate's phone is typed.
        awaitToast("请填写关联人1手机号");
        type(associate, 0, R.id.cePhone, "13900000025");

        dealer.findViewById(R.id.toolbar_right).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("请求成功");
        JsonObject order = server().store().one("orders", "mobile", "13900000024");
        assertEquals("陈静", order.get("name").getAsString());
        assertEquals("1", order.get("is_car_shop").getAsString());
        assertEquals("D1", order.getAsJsonObject("credit").getAsJsonObject("primary_lender_info").get("binding_id").getAsString());
        // The associate is stored on the same order as the borrower.
        assertEquals(order.get("order_id"), server().store().one("applicants", "mobile", "13900000025").get("order_id"));
    }

    @Test
    public void returnedApplicationIsResubmitted() throws Exception {
        bindService(ImageUploadService.class);
        allowCamera();
        CreditManagerActivity credit = returnedItem("T1002", CreditManagerActivity.class);
        // the reason line is on screen from the start; the stored application brings its text
        await(() -> "回退原因：身份证照片不清晰".equals(((TextView) credit.findViewById(R.id.reason_text)).getText().toString()));
        assertEquals(View.VISIBLE, credit.findViewById(R.id.reason_text).getVisibility());

        // the ID card taken again, read again; the signed authorisation and the loan added
        RecyclerView borrower = form(credit, BuyersFragment.class);
        await(() -> "王强".equals(text(borrower, 0, R.id.ceName)));
        idCardAgain(credit, borrower, "returned");
        await(() -> "330106198505052217".equals(text(borrower, 0, R.id.ceID)));
        photo(credit, borrower, 0, R.id.rlBookPositive, "/idcard/authorization.jpg");
        // the stored business type (二手车贷) chosen again keeps the stored bank, which is then chosen again
        click(borrower, 0, R.id.llbusinesstype);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).setValue(1);
        confirmPicker();
        click(borrower, 0, R.id.llBankSelect);
        confirmPicker();
        type(borrower, 0, R.id.cePrice, "86000");

        credit.findViewById(R.id.toolbar_right).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("请求成功");
        JsonObject order = server().store().one("orders", "order_id", "T1002");
        // A resubmitted order is no longer marked returned.
        assertEquals("0", order.get("returned").getAsString());
        assertEquals("330106198505052217", order.get("idcard").getAsString());
        // After a resubmit the app goes back to the returned list.
        assertEquals(CreditListReturnActivity.class.getName(), shadowOf(credit).getNextStartedActivity().getComponent().getClassName());
    }

    /** The phone turned on a returned item: the stored application still fills the form that is shown. */
    @Test
    public void returnedApplicationIsShownAfterTurning() throws Exception {
        // T1002 as seeded: returnedApplicationIsResubmitted, in the same JVM and store, sends it back
        server().store().reseed("orders", "order_id", "T1002");
        bindService(ImageUploadService.class);
        Activity returned = tapReturnedItem("T1002");
        // Built from the started intent so the test holds the controller to recreate it.
        ActivityController<CreditManagerActivity> screen = Robolectric.buildActivity(CreditManagerActivity.class,
                shadowOf(returned).getNextStartedActivity()).setup();
        // Recreating the screen is what turning the phone does. The form must be filled again from
        // the stored application.
        screen.recreate();
        RecyclerView borrower = form(screen.get(), BuyersFragment.class);
        await(() -> "王强".equals(text(borrower, 0, R.id.ceName)));
    }

    @Test
    public void supplementaryESignIsResubmitted() throws Exception {
        CreditManagerActivity credit = resubmitESign();
        assertEquals("T1004", shadowOf(credit).getNextStartedActivityForResult().intent.getStringExtra("orderNo"));
        JsonObject order = server().store().one("orders", "order_id", "T1004");
        assertEquals("杭州市滨江区江南大道5号", order.getAsJsonObject("credit").getAsJsonObject("primary_lender_info")
                .get("family_address").getAsString());
        // the borrower's record, which the sign task list shows, has the new phone
        assertEquals("13900000016", server().store().one("applicants", "applicant_id", "A1004").get("mobile").getAsString());
    }

    /** 补录电子签: T1004 resubmitted with its ID card pictures, the loan bank and a new phone; e-signing starts. */
    public static CreditManagerActivity resubmitESign() throws Exception {
        // T1004 as seeded, its ID card pictures never sent: SignFlowTest resubmits it too, in the same
        // JVM and store, and a form with stored pictures reads the card from the new front and the old back
        server().store().reseed("orders", "order_id", "T1004");
        bindService(ImageUploadService.class);
        allowCamera();
        ElectronicContractListActivity contracts = (ElectronicContractListActivity) fromWorkbench("补录电子签");
        RecyclerView list = contracts.findViewById(R.id.recyclerView);
        awaitItems(list);
        List<?> items = ((BaseQuickAdapter) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if ("T1004".equals(((ElectronicContractListBean) items.get(i)).getOrder_id())) {
                // The row is scrolled into view first so it has a holder to click. Every row with
                // this order id is clicked.
                list.scrollToPosition(i);
                click(list, i, R.id.tvStatu);
            }
        }
        CreditManagerActivity credit = next(contracts, CreditManagerActivity.class);

        // the order's ID card pictures were never sent: taken now; the loan bank chosen again
        RecyclerView borrower = form(credit, BuyersFragment.class);
        await(() -> "孙伟".equals(text(borrower, 0, R.id.ceName)));
        idCardAgain(credit, borrower, "resign");
        // The issuing authority appears only after the check of both sides, so waiting for it
        // keeps the later choices from landing before that.
        await(() -> "杭州市公安局滨江分局".equals(text(borrower, 0, R.id.ceIssuing)));
        click(borrower, 0, R.id.llbusinesstype);
        confirmPicker();
        click(borrower, 0, R.id.llBankSelect);
        confirmPicker();
        type(borrower, 0, R.id.cePhone, "13900000016");

        credit.findViewById(R.id.toolbar_right).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Only peeked, so the caller can still read the orderNo of this intent.
        await(() -> EnterActivity.class.getName().equals(
                shadowOf(credit).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        return credit;
    }

    /** Fills an ICBC application for 刘洋 with 陈静 as guarantor, both signing electronically, and submits it. */
    public static CreditManagerActivity submitIcbc() throws Exception {
        bindService(ImageUploadService.class);
        allowCamera();
        CreditManagerActivity credit = channel(0, CreditManagerActivity.class);

        // borrower: both sides of the ID card; the identity check fills in what they show
        RecyclerView borrower = form(credit, BuyersFragment.class);
        idCard(credit, borrower, "borrower", "330106198506123419");
        click(borrower, 0, R.id.swFormerName);
        click(borrower, 0, R.id.llbusinesstype);
        confirmPicker();
        click(borrower, 0, R.id.llBankSelect);
        confirmPicker();
        type(borrower, 0, R.id.cePrice, "150000");
        type(borrower, 0, R.id.cePhone, "13900000021");
        type(borrower, 0, R.id.ceBankCard, "6222021202000000011");

        // guarantor
        RecyclerView guarantor = form(credit, AssociatesFragment.class);
        idCard(credit, guarantor, "guarantor", "330106198809154327");
        click(guarantor, 0, R.id.lllongEffective);
        confirmPicker();
        type(guarantor, 0, R.id.cePhone, "13900000022");
        type(guarantor, 0, R.id.ceBankCard, "6222021202000000022");

        credit.findViewById(R.id.toolbar_right).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Only peeked, so a caller can still take this intent with
        // getNextStartedActivityForResult.
        await(() -> EnterActivity.class.getName().equals(
                shadowOf(credit).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        return credit;
    }

    /** 征信进件 on the workbench, which lists its channels; the one at the given position opened. */
    private static <T extends Activity> T channel(int position, Class<T> screen) throws Exception {
        ChannelListActivity channels = (ChannelListActivity) fromWorkbench("征信进件");
        RecyclerView list = channels.findViewById(R.id.recyclerView);
        awaitItems(list);
        // The position picks the channel, and the screen class must match it.
        clickItem(list, position);
        return next(channels, screen);
    }

    /** The form list (rvList) of the given page of a screen, once its first row is there. */
    public static RecyclerView form(FragmentActivity activity, Class<? extends Fragment> page) throws InterruptedException {
        // A one-element array lets the lambda hand the list back.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            // The looper is idled on every poll so fragment transactions and binding run between
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Fragments without a view yet are skipped. The last match with a view wins.
                if (page.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rvList);
                }
            }
            // Ready only once row 0 has a holder, so callers can use row(list, 0) at once.
            return list[0] != null && row(list[0], 0) != null;
        });
        return list[0];
    }

    public static View row(RecyclerView list, int position) {
        // Queued work runs first so pending binds are in. The result is null when the position has
        // no holder laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    public static String text(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // Null when the row is not bound. Callers compare with a constant's equals, so null simply
        // does not match.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    public static void click(RecyclerView list, int position, int id) {
        // Throws when the row at position has no holder.
        row(list, position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(RecyclerView list, int position, int id, String value) {
        ((TextView) row(list, position).findViewById(id)).setText(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a photo slot of a form row, chooses the album and picks the picture there. */
    public static void photo(Activity host, RecyclerView list, int position, int slot, String picture) throws Exception {
        click(list, position, slot);
        chooseItem("从手机相册选择");
        pickPhoto(host, picture);
    }

    /**
     * The row's ID card taken again on a form rebuilt from a stored application whose ID card pictures
     * were never sent. The form counts every stored picture slot as sent (BuyersFragment.update marks
     * all four 1), also those of pictures the order does not have, so the front alone already goes to
     * the identity check, which refuses it for want of a back: the app says 身份证识别失败 and clears the
     * card's fields. The back is taken once that answer is in, as on the phone; taken before, the
     * refusal could come in just after the check of both sides and clear what that filled in.
     */
    public static void idCardAgain(Activity host, RecyclerView list, String card) throws Exception {
        photo(host, list, 0, R.id.rlPhoneIDPositive, "/idcard/" + card + "-front.jpg");
        // The back is taken only after the refusal of the front alone, so that refusal cannot
        // clear fields filled by the check of both sides.
        awaitToast("身份证识别失败");
        photo(host, list, 0, R.id.rlPhoneIDRetive, "/idcard/" + card + "-back.jpg");
    }

    /** The row's ID card, both sides from the album, read until the form holds its number. */
    public static void idCard(Activity host, RecyclerView list, String card, String number) throws Exception {
        photo(host, list, 0, R.id.rlPhoneIDPositive, "/idcard/" + card + "-front.jpg");
        photo(host, list, 0, R.id.rlPhoneIDRetive, "/idcard/" + card + "-back.jpg");
        // The identity check answers later, so the form is polled until it holds the number.
        await(() -> number.equals(text(list, 0, R.id.ceID)));
    }
}
