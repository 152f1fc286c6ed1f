package com.drarono.ycysj.mvp.ui.activity.credit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.ChannelListActivity;
import com.drarono.ycysj.mvp.ui.fragment.AssociatesFragment;
import com.drarono.ycysj.mvp.ui.fragment.BuyersFragment;
import com.ellezo.sign.activity.EnterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Credit applications from the workbench: an ICBC one with a guarantor, photos through the upload
 * service and the identity check, submitted and handed to e-signing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrictInetAddresses.class)
public class CreditJobTest extends JobTest {

    @Test
    public void icbcApplicationWithGuarantorIsSubmitted() throws Exception {
        CreditManagerActivity credit = submitIcbc();
        // the order and both applicants are in the server's store; e-signing starts on the new order
        List<JsonObject> orders = server().store().find("orders", o -> o.has("name") && "刘洋".equals(o.get("name").getAsString()));
        JsonObject order = orders.get(orders.size() - 1);
        Intent sign = shadowOf(credit).getNextStartedActivityForResult().intent;
        assertEquals(EnterActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(order.get("order_id").getAsString(), sign.getStringExtra("orderNo"));
        assertEquals("330106198506123419", order.get("idcard").getAsString());
        assertEquals("1", order.get("is_electronic_sign").getAsString());
        List<JsonObject> guarantors = server().store().find("applicants",
                a -> a.get("order_id").equals(order.get("order_id")) && "2".equals(a.get("member_type").getAsString()));
        assertEquals("陈静", guarantors.get(0).get("name").getAsString());
    }

    /** Fills an ICBC application for 刘洋 with 陈静 as guarantor, both signing electronically, and submits it. */
    public static CreditManagerActivity submitIcbc() throws Exception {
        bindService(ImageUploadService.class);
        allowCamera();
        ChannelListActivity channels = (ChannelListActivity) fromWorkbench("征信进件");
        RecyclerView list = channels.findViewById(R.id.recyclerView);
        awaitItems(list);
        clickItem(list, 0);
        CreditManagerActivity credit = next(channels, CreditManagerActivity.class);

        // borrower: both sides of the ID card; the identity check fills in what they show
        await(() -> row(credit, BuyersFragment.class, 0) != null);
        photo(credit, BuyersFragment.class, 0, R.id.rlPhoneIDPositive, "/idcard/borrower-front.jpg");
        photo(credit, BuyersFragment.class, 0, R.id.rlPhoneIDRetive, "/idcard/borrower-back.jpg");
        await(() -> "330106198506123419".equals(text(credit, BuyersFragment.class, 0, R.id.ceID)));
        click(credit, BuyersFragment.class, 0, R.id.swFormerName);
        click(credit, BuyersFragment.class, 0, R.id.llbusinesstype);
        confirmPicker();
        click(credit, BuyersFragment.class, 0, R.id.llBankSelect);
        confirmPicker();
        type(credit, BuyersFragment.class, 0, R.id.cePrice, "150000");
        type(credit, BuyersFragment.class, 0, R.id.cePhone, "13900000021");
        type(credit, BuyersFragment.class, 0, R.id.ceBankCard, "6222021202000000011");

        // guarantor
        await(() -> row(credit, AssociatesFragment.class, 0) != null);
        photo(credit, AssociatesFragment.class, 0, R.id.rlPhoneIDPositive, "/idcard/guarantor-front.jpg");
        photo(credit, AssociatesFragment.class, 0, R.id.rlPhoneIDRetive, "/idcard/guarantor-back.jpg");
        await(() -> "330106198809154327".equals(text(credit, AssociatesFragment.class, 0, R.id.ceID)));
        click(credit, AssociatesFragment.class, 0, R.id.lllongEffective);
        confirmPicker();
        type(credit, AssociatesFragment.class, 0, R.id.cePhone, "13900000022");
        type(credit, AssociatesFragment.class, 0, R.id.ceBankCard, "6222021202000000022");

        credit.findViewById(R.id.toolbar_right).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> EnterActivity.class.getName().equals(
                shadowOf(credit).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        return credit;
    }

    static <F extends Fragment> View row(FragmentActivity activity, Class<F> cls, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.rvList);
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    static String text(FragmentActivity activity, Class<? extends Fragment> cls, int position, int id) {
        View row = row(activity, cls, position);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    static void click(FragmentActivity activity, Class<? extends Fragment> cls, int position, int id) {
        row(activity, cls, position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(FragmentActivity activity, Class<? extends Fragment> cls, int position, int id, String value) {
        ((TextView) row(activity, cls, position).findViewById(id)).setText(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a photo slot, chooses the album and picks the picture there. */
    static void photo(FragmentActivity activity, Class<? extends Fragment> cls, int position, int slot, String picture) throws Exception {
        click(activity, cls, position, slot);
        Dialog choose = ShadowDialog.getLatestDialog();
        ((AlertDialog) choose).getListView().performItemClick(null, 1, 1);
        pickPhoto(activity, picture);
    }
}
