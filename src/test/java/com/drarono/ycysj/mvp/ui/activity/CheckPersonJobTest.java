package com.drarono.ycysj.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditJobTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.drarono.ycysj.mvp.ui.activity.credit.CreditJobTest.idCard;
import static com.drarono.ycysj.mvp.ui.activity.credit.CreditJobTest.photo;
import static org.junit.Assert.assertEquals;

/**
 * From the workbench (补查关联人): an associated person added to an order, and a form left
 * empty refused with the screen's own message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrictInetAddresses.class)
public class CheckPersonJobTest extends JobTest {

    @Test
    public void personIsAddedToOrder() throws Exception {
        allowCamera();
        CheckPersonDetailActivity detail = personForm();
        RecyclerView form = detail.findViewById(R.id.rvList);
        idCard(detail, form, "guarantor", "330106198809154327");
        photo(detail, form, 0, R.id.rlBookPositive, "/idcard/authorization.jpg");
        // Tapping the long-validity row opens a picker, and confirmPicker accepts it before the
        // phone is typed.
        CreditJobTest.click(form, 0, R.id.lllongEffective);
        confirmPicker();
        CreditJobTest.type(form, 0, R.id.cePhone, "13900000031");
        // The toolbar's right button submits the form.
        detail.findViewById(R.id.toolbar_right).performClick();

        // The detail screen finishes only after a successful submit, so this wait also shows the
        // request succeeded.
        await(detail::isFinishing);
        // The row is matched by order T1001 and the phone typed above. Name and member_type are
        // not typed in this test, so the assertions check what the stored row carries.
        List<JsonObject> added = server().store().find("applicants",
                a -> "T1001".equals(a.get("order_id").getAsString()) && "13900000031".equals(a.get("mobile").getAsString()));
        assertEquals("陈静", added.get(0).get("name").getAsString());
        assertEquals("3", added.get(0).get("member_type").getAsString());
    }

    @Test
    public void emptyPersonIsRefused() throws Exception {
        CheckPersonDetailActivity detail = personForm();
        // Submitting with nothing filled is refused with the first missing item, the ID card's
        // portrait-side photo.
        detail.findViewById(R.id.toolbar_right).performClick();
        awaitToast("请上传身份证人像面照片");
    }

    /** The workbench's list of orders; the order's add button opens the person form. */
    private static CheckPersonDetailActivity personForm() throws Exception {
        // The upload service is bound before the form opens, because the photo step uploads
        // through it.
        bindService(ImageUploadService.class);
        CheckPersonListActivity list = (CheckPersonListActivity) fromWorkbench("补查关联人");
        RecyclerView orders = list.findViewById(R.id.rvList);
        awaitItems(orders);
        // In row 0 of the order list, tvbutton3 is the button that opens the person form.
        CreditJobTest.click(orders, 0, R.id.tvbutton3);
        return next(list, CheckPersonDetailActivity.class);
    }
}
