/*
 * Robolectric tests that drive the dealer screens as a user would, through helpers inherited from
 * JobTest, and then check both the screens and the rows that server().store() holds. Each test
 * reaches the add form through newDealer. newDealer opens the dealer list from the workbench and
 * returns the form once it has settled. A finished child screen's result is handed back by hand
 * with receiveResult. OCR.bankCardNumber is static, so it is cleared after each test.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.model.entity.DealerBean;
import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A dealer is added from the workbench with its bank card read by OCR, its area picked and
 * its photos uploaded, then found in its tab; one with an empty required field is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrictInetAddresses.class)
public class DealerJobTest extends JobTest {

    @Before
    public void phone() throws Exception {
        phoneForUploads();
    }

    @After
    public void forgetCard() {
        // Without this reset, a card number set by one test would still be there in whichever test
        // runs next.
        OCR.bankCardNumber = null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Taps the list toolbar's right button to start the add form. It returns the form only when
     * its photo count reads "(0)", so every test starts from a form that has finished setting up.
     */
    private AddDealermanagementActivity newDealer() throws Exception {
        Activity dealers = fromWorkbench("车商管理");
        click(dealers.findViewById(R.id.toolbar_right));
        AddDealermanagementActivity add = next(dealers, AddDealermanagementActivity.class);
        await(() -> "(0)".equals(text(add, R.id.tvmyimage)));
        return add;
    }

    /** The list of the tab showing dealers of the given status. */
    private static RecyclerView tab(Activity list, int status) {
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            // Fragments with no arguments or no created view are skipped. A tab the pager has not
            // built yet therefore matches nothing, and the loop falls through to the
            // AssertionError.
            if (f.getArguments() != null && f.getArguments().getInt("type") == status && f.getView() != null) {
                return f.getView().findViewById(R.id.rvList);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void dealerIsAddedAndFoundInItsTab() throws Exception {
        AddDealermanagementActivity add = newDealer();
        type(add, R.id.ceName, "杭州恒通汽车");
        type(add, R.id.ceID, "王强");
        type(add, R.id.ceID1, "330106198503071238");
        type(add, R.id.ceArea, "13900000020");
        type(add, R.id.cePhone, "杭州市滨江区江南大道8号");
        type(add, R.id.ceIssuing, "中国建设银行");
        type(add, R.id.ceBankCard, "滨江区");
        click(add.findViewById(R.id.llStart));
        // confirmPicker accepts the area picker's choice, and the assertion pins the area text
        // that the choice shows.
        confirmPicker();
        assertEquals("浙江省 杭州市 西湖区", text(add, R.id.tvStart));

        // The card number is given with spaces. The assertion further down shows the form keeps it
        // without them: "6217 0000 1000 2233 445" becomes "6217000010002233445".
        OCR.bankCardNumber = "6217 0000 1000 2233 445";
        click(add.findViewById(R.id.jzg_account));
        // Tapping the card icon must start the OCR CameraActivity. Its RESULT_OK with a null data
        // intent is fed back so the form goes on to take the card number.
        Intent camera = shadowOf(add).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals("6217000010002233445", text(add, R.id.ceaccount));

        click(add.findViewById(R.id.llmyimage));
        DealermanagementPhotoActivity photos = next(add, DealermanagementPhotoActivity.class);
        RecyclerView slots = photos.findViewById(R.id.recyclerView);
        uploadToSlot(photos, slots, 0);
        uploadToSlot(photos, slots, 1);
        // Back finishes the photo screen with a result, which the form does not get on its own.
        // receiveResult hands it over, and the count then reads "(2)" for the two slots uploaded.
        photos.onBackPressed();
        shadowOf(add).receiveResult(photos.getIntent(), shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        assertEquals("(2)", text(add, R.id.tvmyimage));

        click(add.findViewById(R.id.btnSave));
        // The next screen starts only after the save has been answered, so the test waits for a
        // started intent before taking it.
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        Activity list = next(add, DealermanagementActivity.class);
        ((ViewPager) list.findViewById(R.id.fragment_tabmain_viewPager)).setCurrentItem(2);
        // Idling the main looper after setCurrentItem(2) lets the pager build that tab's fragment
        // and view, which tab() needs.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = tab(list, 2);
        awaitItems(rows);
        // The first row of the status-2 tab is taken as the new dealer. Its order_id then links it
        // to the stored dealer and its files.
        DealerBean row = (DealerBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(0);
        assertEquals("杭州恒通汽车", row.getCompany_name());
        // the row's area: the business area and the team of the user who added it
        assertEquals("滨江区/业务一部", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.area)).getText().toString());
        JsonObject stored = server().store().one("dealers", "order_id", row.getOrder_id());
        assertEquals("6217000010002233445", stored.get("bank_card_number").getAsString());
        assertEquals("330106", stored.get("province_city_code").getAsString());
        // There must be two file rows under the dealer's order_id, one for each slot filled
        // through uploadToSlot.
        assertEquals(2, server().store().find("files", f -> row.getOrder_id().equals(f.get("order_id").getAsString())).size());
    }

    @Test
    public void leftNewDealerLetsGoOfTheUploadService() throws Exception {
        AddDealermanagementActivity add = newDealer();
        // While the form is open, its MyServiceConn must be among the application's bound
        // connections.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
                .anyMatch(c -> c instanceof AddDealermanagementActivity.MyServiceConn));
        // the user goes back without saving
        add.onBackPressed();
        // onBackPressed only finishes the form, so the test runs onDestroy itself. The check below
        // expects the connection gone once destroy has run.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(add);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
                .noneMatch(c -> c instanceof AddDealermanagementActivity.MyServiceConn));
    }

    @Test
    public void dealerWithoutNameIsRefused() throws Exception {
        // The dealer count is read before the form opens, so the last assertion can show that the
        // refused save added no row.
        int dealers = server().store().rows("dealers").size();
        AddDealermanagementActivity add = newDealer();
        type(add, R.id.ceID, "王强");
        type(add, R.id.ceID1, "330106198503071238");
        type(add, R.id.ceArea, "13900000020");
        click(add.findViewById(R.id.btnSave));

        // The name is left empty, so saving must stop at the name toast, start no screen and store
        // nothing.
        assertEquals("请输入车商名称", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).peekNextStartedActivity());
        assertEquals(dealers, server().store().rows("dealers").size());
    }
}
