/*
 * Drives the app's order screens under Robolectric and checks the results both on screen and in
 * the rows kept by server().store(). The order list is opened from the workbench, searched or
 * filtered, and an order is opened to reach its QR code, its credit reports and its image and
 * audio upload slots. The helpers chain: search fills the list's search dialog, openOrder waits
 * for a single match and opens its detail once the flow has loaded, and openSlot goes from the
 * detail through the image list to one slot's screen. Rows that a test adds to the store are
 * removed in finally blocks or at the end of the test, so every test starts from the same seeded
 * orders.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;
import com.drarono.ycysj.mvp.model.entity.WorkCreditBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;
import com.drarono.ycysj.mvp.ui.activity.ShowMediaActivity;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.QrcodeActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search the orders, open one, its images and its applicants' credit, with the
 * server stand-in answering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrictInetAddresses.class)
public class OrderJobTest extends JobTest {

    /**
     * Counts the rows loaded into the adapter's data, not the rows laid out, so it also counts
     * rows that are off screen. The cast assumes the list's adapter is a BaseQuickAdapter.
     */
    private static int count(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /** The row at position, laid out (the test window has no size of its own). */
    private static View row(RecyclerView list, int position) {
        // Measures exactly 1080 by 20000 so that enough rows are laid out for
        // findViewHolderForAdapterPosition to return a holder. A position past the laid-out rows
        // gives null, and reading itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the order list from the workbench and searches it through the search box. */
    private static OrderManagerActivity search(String keyword) throws Exception {
        // Lands on the list screen reached through the workbench entry with this label.
        OrderManagerActivity list = (OrderManagerActivity) fromWorkbench("订单查询");
        // Lets the first page arrive before the search box is opened.
        awaitItems(list.findViewById(R.id.recyclerView));
        list.findViewById(R.id.cardView).performClick();
        // Runs the posted fragment transaction, so findFragmentByTag can find the search dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment box = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        ((EditText) box.getView().findViewById(R.id.et_search_keyword)).setText(keyword);
        box.getView().findViewById(R.id.tv_search).performClick();
        // Runs the work posted by the tap. The results come back later, so callers still wait for
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static OrderDetailActivity openOrder() throws Exception {
        // 李娜's order is T1001, as searchOpensOrderWithFlow asserts.
        return openOrder("李娜");
    }

    /** The order of the borrower with the given name, opened from the searched list once its flow is in. */
    private static OrderDetailActivity openOrder(String name) throws Exception {
        OrderManagerActivity list = search(name);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Requires exactly one match. A name that matches several orders would never meet this
        // wait.
        await(() -> count(rv) == 1);
        row(rv, 0).performClick();
        OrderDetailActivity detail = next(list, OrderDetailActivity.class);
        RecyclerView flow = detail.findViewById(R.id.rvList);
        // Rows in the flow list show that the detail's data has arrived, so callers can read the
        // screen straight away.
        await(() -> count(flow) > 0);
        return detail;
    }

    @Test
    public void searchOpensOrderWithFlow() throws Exception {
        OrderDetailActivity detail = openOrder();
        assertEquals("T1001", detail.getIntent().getStringExtra("order_id"));
        assertEquals("李娜", ((TextView) detail.findViewById(R.id.tvSource)).getText().toString());
        RecyclerView flow = detail.findViewById(R.id.rvList);
        // Row 1 of the flow joins the step and the person with a bar.
        assertEquals("征信进件|张伟", ((TextView) row(flow, 1).findViewById(R.id.tvItemName)).getText().toString());
        // the order's pay QR code: a picture the server serves
        View qr = detail.findViewById(R.id.rlQrcode);
        // The QR row appears only once the order's data is in.
        await(() -> qr.getVisibility() == View.VISIBLE);
        qr.performClick();
        QrcodeActivity code = next(detail, QrcodeActivity.class);
        ImageView shown = code.findViewById(R.id.ivQrcode);
        await(() -> shown.getDrawable() != null);
        // Fetches the same picture over HTTP through the URL passed in the intent. Comparing its
        // decoded width with the width of the shown drawable ties the screen to the served image.
        byte[] png = get(code.getIntent().getStringExtra("qr_url"));
        assertEquals(BitmapFactory.decodeByteArray(png, 0, png.length).getWidth(), shown.getDrawable().getIntrinsicWidth());
    }

    /** A queried TongDun row opens its report in the web page, under the report's title. */
    @Test
    public void tongDunReportOpensInTheWebPage() throws Exception {
        // The credit bean is built here and never fetched. TongDunActivity receives it as a sticky
        // EventBus event.
        WorkCreditBean.TongDunBean row = new WorkCreditBean.TongDunBean();
        row.setApplicant_id("A1");
        row.setMember_type("主贷人");
        row.setName("张伟");
        row.setQuery_status("2");
        WorkCreditBean credit = new WorkCreditBean();
        credit.setTongDun(new ArrayList<>(Collections.singletonList(row)));
        // A sticky post survives until the activity subscribes during its start.
        EventBus.getDefault().postSticky(credit);
        try {
            TongDunActivity tongDun = start(TongDunActivity.class, new Intent(BaseApp.getInstance(), TongDunActivity.class));
            RecyclerView list = tongDun.findViewById(R.id.rvList);
            awaitItems(list);
            // A measure spec of 0 is UNSPECIFIED, so the list picks its own size before it is laid
            // out in 1080 by 2000.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2000);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_go).performClick();
            MessageWebActivity web = next(tongDun, MessageWebActivity.class);
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            // The URL must carry applicant A1 and a token. Passing url as the message shows it
            // when the check fails.
            assertTrue(url, url != null && url.contains("/treport?id=A1&token="));
            assertEquals("同盾详情", ((TextView) web.findViewById(R.id.toolbar_mytitle)).getText().toString());
        } finally {
            // Removes the sticky event, so later screens that subscribe to WorkCreditBean do not
            // receive this bean.
            EventBus.getDefault().removeStickyEvent(credit);
        }
    }

    @Test
    public void searchWithoutMatchShowsEmptyState() throws Exception {
        // A name that matches no order.
        OrderManagerActivity list = search("查无此人");
        await(() -> list.findViewById(R.id.vNoData).getVisibility() == View.VISIBLE);
        // The empty view replaces the list instead of appearing beside it.
        assertEquals(View.GONE, list.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void businessFilterNarrowsTheList() throws Exception {
        OrderManagerActivity list = (OrderManagerActivity) fromWorkbench("订单查询");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        await(() -> orderIds(rv).contains("T1001"));
        // Opens the business panel, which lists three channels. The third is picked below.
        list.findViewById(R.id.lltwotext).performClick();
        RecyclerView business = list.findViewById(R.id.rvchannelList);
        await(() -> count(business) == 3);
        assertEquals("二手车贷", ((OrderTagBean.BusinessBean) ((BaseQuickAdapter) business.getAdapter()).getItem(2)).getLabel());
        clickItem(business, 2);
        // Choosing a channel reloads the list without T1001 while T1002 stays, and the panel
        // (llcheck) closes.
        await(() -> !orderIds(rv).contains("T1001"));
        assertTrue(orderIds(rv).contains("T1002"));
        assertEquals(View.GONE, list.findViewById(R.id.llcheck).getVisibility());
    }

    /** The first tag of the given level of the filter panel's organisation tree. */
    private static TextView organisation(RecyclerView tree, int level) {
        // Child 0 of the flow layout is not used as a tag here, so the first tag is read at index
        // 1.
        return (TextView) ((ViewGroup) row(tree, level).findViewById(R.id.tag_flow_layout)).getChildAt(1);
    }

    @Test
    public void organisationFilterLeavesOutOtherOrganisationsOrders() throws Exception {
        // T1004 is filed under 杭州分公司 itself, not under its 业务一部
        OrderManagerActivity list = search("孙伟");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        await(() -> orderIds(rv).contains("T1004"));
        click(list.findViewById(R.id.llthreetext));
        RecyclerView tree = list.findViewById(R.id.rvList);
        // The tree starts with a single level. Selecting a tag adds the next level as row 1.
        await(() -> count(tree) == 1);
        assertEquals("杭州分公司", organisation(tree, 0).getText().toString());
        click(organisation(tree, 0));
        assertEquals("业务一部", organisation(tree, 1).getText().toString());
        click(organisation(tree, 1));
        // Saving applies the department filter. T1004 was the only match and sits above that
        // department, so the empty view shows.
        click(list.findViewById(R.id.btnSave));
        await(() -> list.findViewById(R.id.vNoData).getVisibility() == View.VISIBLE);
    }

    /**
     * Lists the ids in adapter order. Each item must be an OrderListBean or the cast throws.
     */
    private static List<String> orderIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            ids.add(((OrderListBean) o).getOrder_id());
        }
        return ids;
    }

    /** The order's applicants, opened through the detail's row with the given id; the first one tapped. */
    private static OrderCreditActivity firstApplicant(String name, int rowId) throws Exception {
        // rowId picks the detail row that leads to the applicants. rlCreateResult leads on to the
        // credit detail and rlPermissionPhoto to the third-party report.
        OrderDetailActivity detail = openOrder(name);
        detail.findViewById(rowId).performClick();
        OrderCreditActivity credit = next(detail, OrderCreditActivity.class);
        RecyclerView applicants = credit.findViewById(R.id.rvList);
        awaitItems(applicants);
        // Taps the first applicant's arrow. The screen this starts is fetched by the caller with
        // next(credit, ...).
        row(applicants, 0).findViewById(R.id.rl_go).performClick();
        return credit;
    }

    @Test
    public void applicantCreditDetail() throws Exception {
        OrderCreditActivity credit = firstApplicant("李娜", R.id.rlCreateResult);
        OrderCreditDetailActivity person = next(credit, OrderCreditDetailActivity.class);
        TextView name = person.findViewById(R.id.cesalesman);
        // The name is empty until the applicant's detail arrives.
        await(() -> name.getText().length() > 0);
        assertEquals("李娜", name.getText().toString());
        assertEquals("650", ((TextView) person.findViewById(R.id.tvtvcomprehensivescore)).getText().toString());
    }

    @Test
    public void applicantWithoutReport() throws Exception {
        OrderCreditActivity credit = firstApplicant("王强", R.id.rlCreateResult);
        OrderCreditDetailActivity person = next(credit, OrderCreditDetailActivity.class);
        // the report's every part, down to its last row, in the applicant's query state
        await(() -> "--".equals(((TextView) person.findViewById(R.id.tvOverdueamount)).getText().toString()));
        assertEquals("王强", ((TextView) person.findViewById(R.id.cesalesman)).getText().toString());
        // With no report, the note shows the screen's no-data text.
        assertEquals("无数据显示", ((TextView) person.findViewById(R.id.tvnote)).getText().toString());
    }

    @Test
    public void applicantThirdPartyReport() throws Exception {
        OrderCreditActivity credit = firstApplicant("李娜", R.id.rlPermissionPhoto);
        WebPublicActivity report = next(credit, WebPublicActivity.class);
        String url = shadowOf(report.<WebView>findViewById(R.id.webView)).getLastLoadedUrl();
        // The report page is served under the same base as the API. The token sits between the
        // path and the applicant id at the end.
        assertTrue(url, url.startsWith(server().base() + "/h5/#/credit/report?token=") && url.endsWith("&id=A1"));
    }

    /** A phone picture of side x side noise, saved into the gallery as a camera app saves it. */
    private static File galleryPicture(int side) throws Exception {
        // Random opaque pixels hardly compress. At side 2600 (6,760,000 pixels) this gives the
        // file over 10 MB that the upload test needs.
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        int[] noise = new int[side * side];
        // Seed 1 makes every run draw the same picture.
        Random random = new Random(1);
        for (int i = 0; i < noise.length; i++) {
            // The mask sets the alpha to opaque, and nextInt gives any 24-bit colour from 0 to
            // 0xffffff.
            noise[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        bitmap.setPixels(noise, 0, side, 0, 0, side, side);
        return galleryPicture("IMG_0001.jpg", bitmap, 100);
    }

    /** The slot's upload screen, opened from the order's images as the app opens it. */
    private static <T extends Activity> T openSlot(OrderDetailActivity detail, int slot, String label, Class<T> screen) throws Exception {
        // The ID photo row opens the list of every image slot of the order.
        detail.findViewById(R.id.rlIDNumberPhoto).performClick();
        AllImageListActivity images = next(detail, AllImageListActivity.class);
        // The image list's recycler view is only found once its layout is in place, so it is
        // waited for before it is read.
        await(() -> images.findViewById(R.id.recyclerView) != null);
        RecyclerView rows = images.findViewById(R.id.recyclerView);
        awaitItems(rows);
        // The label names the slot and its filled and allowed counts, so "(0/1)" is an empty slot
        // for one picture. Checking it guards against opening the wrong slot.
        assertEquals(label, ((TextView) row(rows, slot).findViewById(R.id.tvType)).getText().toString());
        clickItem(rows, slot);
        T up = next(images, screen);
        // Runs what the new screen posted while it started, for example its first load.
        shadowOf(Looper.getMainLooper()).idle();
        return up;
    }

    @Test
    public void finishedOrderShowsItsMaterialsReadOnly() throws Exception {
        phone();
        // Slot 2 of 钱进's finished order opens the viewer instead of an upload screen, and its
        // title drops the count.
        ShowMediaActivity shown = openSlot(openOrder("钱进"), 2, "征信授权书(1/3)", ShowMediaActivity.class);
        assertEquals("征信授权书", ((TextView) shown.findViewById(R.id.toolbar_mytitle)).getText().toString());
        assertEquals(1, ((RecyclerView) shown.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The phone: storage mounted, camera and storage allowed; the system binds screens to the upload service. */
    private static void phone() {
        allowCamera();
        bindService(MyUploadService.class);
    }

    /** Taps the add tile and picks "from the album". */
    private static void chooseFromAlbum(OrderAliImageUpActivity up) {
        clickItem(up.findViewById(R.id.recyclerView1), 0);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 0 of the chooser is not used here. Row 1 is the album, and the tap is then run on
        // the main looper.
        choose.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadAPictureToAnOrderSlotThenDeleteIt() throws Exception {
        phone();
        phoneSizedScreens();
        // 10 * 1024 * 1024 is 10,485,760 bytes, so the assertion on the next line proves the
        // source exceeds that.
        File picture = galleryPicture(2600);
        assertTrue(picture.length() > 10 * 1024 * 1024);

        OrderDetailActivity detail = openOrder();
        OrderAliImageUpActivity up = openSlot(detail, 0, "身份证正面(0/1)", OrderAliImageUpActivity.class);
        chooseFromAlbum(up);
        EasyPhotosActivity album = next(up, EasyPhotosActivity.class);

        // One tap selects the photo and closes the album, as the next assertion checks.
        row(findGrid(album), 0).performClick();
        assertTrue(album.isFinishing());
        // Robolectric does not deliver results between activities, so the album's result is handed
        // to the upload screen by hand.
        shadowOf(up).receiveResult(album.getIntent(), shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        // Waits for exactly one row in slot sfzzm, which is the slot opened above.
        await(() -> server().store().find("files", f -> "sfzzm".equals(f.get("file_class_id").getAsString())).size() == 1);
        JsonObject stored = server().store().find("files", f -> "sfzzm".equals(f.get("file_class_id").getAsString())).get(0);
        assertEquals("T1001", stored.get("order_id").getAsString());
        String url = stored.get("file_url").getAsString();
        byte[] uploaded = get(url);
        // A non-empty upload smaller than the gallery file shows that the app shrank the picture
        // before sending it.
        assertTrue(uploaded.length > 0 && uploaded.length < picture.length());
        // the tile was on the screen while the picture went up
        assertEquals(2, ((RecyclerView) up.findViewById(R.id.recyclerView1)).getChildCount());

        // back on the order: its images read from the server show the picture in the slot
        up.findViewById(R.id.toolbar_back).performClick();
        // Reopening reads the slot from the server, so the label now counts the stored picture.
        OrderAliImageUpActivity again = openSlot(detail, 0, "身份证正面(1/1)", OrderAliImageUpActivity.class);
        RecyclerView shown = again.findViewById(R.id.recyclerView1);
        await(() -> count(shown) == 2);
        // Item 0 stays the add tile. Item 1 carries the stored URL as its path.
        assertEquals(url, ((UploadItemEntity) ((BaseQuickAdapter) shown.getAdapter()).getItem(1)).path);

        row(shown, 1).findViewById(R.id.ic_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Only the add tile is left, and the row is gone from the store too.
        await(() -> count(shown) == 1);
        assertTrue(server().store().find("files", f -> "sfzzm".equals(f.get("file_class_id").getAsString())).isEmpty());
    }

    @Test
    public void pictureTheServerRefusesIsMarkedFailedAndRetried() throws Exception {
        phone();
        // A small picture is enough here, since the server refuses it for the full slot and not
        // for its size.
        galleryPicture(200);
        OrderAliImageUpActivity up = openSlot(openOrder(), 0, "身份证正面(0/1)", OrderAliImageUpActivity.class);
        // meanwhile the slot is filled from another phone
        JsonObject other = server().store().insert("files", file("sfzzm", "front1"));
        try {
            chooseFromAlbum(up);
            EasyPhotosActivity album = next(up, EasyPhotosActivity.class);
            row(findGrid(album), 0).performClick();
            shadowOf(up).receiveResult(album.getIntent(), shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
            RecyclerView tiles = up.findViewById(R.id.recyclerView1);
            // Status 4 is the state in which the tile's fail mark is shown, as the next line
            // checks.
            await(() -> ((UploadItemEntity) ((BaseQuickAdapter) tiles.getAdapter()).getItem(1)).status == 4);
            assertEquals(View.VISIBLE, row(tiles, 1).findViewById(R.id.ivFail).getVisibility());
            // The only row is the other phone's, so the refused picture was not stored.
            assertEquals(1, server().store().find("files", f -> "sfzzm".equals(f.get("file_class_id").getAsString())).size());
        } finally {
            // Removed in finally so that the slot is free for the retry, even when an assertion
            // fails.
            server().store().remove("files", other);
        }
        // the slot is free again: a long press offers the retry, which goes through
        RecyclerView tiles = up.findViewById(R.id.recyclerView1);
        // The long press opens a popup window, and its tvR entry retries the upload.
        row(tiles, 1).performLongClick();
        shadowOf((Application) BaseApp.getInstance().getApplicationContext()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tvR).performClick();
        // Status 3 is the same finished state the audio test waits for. Exactly one stored row is
        // then removed to leave the store as it was.
        await(() -> ((UploadItemEntity) ((BaseQuickAdapter) tiles.getAdapter()).getItem(1)).status == 3);
        List<JsonObject> stored = server().store().find("files", f -> "sfzzm".equals(f.get("file_class_id").getAsString()));
        assertEquals(1, stored.size());
        server().store().remove("files", stored.get(0));
    }

    @Test
    public void audioUploadedToAnOrderSlotIsFinished() throws Exception {
        phone();
        phoneSizedScreens();
        // Recording needs RECORD_AUDIO on top of what phone() allows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        OrderAudioUpActivity up = openSlot(openOrder(), 5, "面签录音(0/2)", OrderAudioUpActivity.class);
        RecyclerView tiles = up.findViewById(R.id.recyclerView1);
        // Tapping the add tile starts a pick for a result instead of showing the album chooser.
        clickItem(tiles, 0);
        // the phone's files answer with a recording
        File audio = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "REC_0001.mp3");
        audio.getParentFile().mkdirs();
        // Three bytes are enough, since only the file's existence and its URI matter here.
        Files.write(audio.toPath(), new byte[]{1, 2, 3});
        // Takes the intent the screen started, so the result goes back under the request it made.
        Intent pick = shadowOf(up).getNextStartedActivityForResult().intent;
        shadowOf(up).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));
        // stored on the server, the tile shows it finished
        await(() -> ((UploadItemEntity) ((BaseQuickAdapter) tiles.getAdapter()).getItem(1)).status == 3);
        // With room for two, the add tile stays beside the recording.
        assertEquals(2, tiles.getChildCount());
        List<JsonObject> stored = server().store().find("files", f -> "mqly".equals(f.get("file_class_id").getAsString()));
        assertEquals(1, stored.size());
        server().store().remove("files", stored.get(0));
    }

    /** A file row as the server keeps it, for order T1001. */
    private static JsonObject file(String slot, String id) {
        // Builds a file row with the fields the store keeps for order T1001. It is used to fill a
        // slot before a screen opens.
        JsonObject f = new JsonObject();
        f.addProperty("order_id", "T1001");
        f.addProperty("file_class_id", slot);
        f.addProperty("file_id", id);
        // The URL sits under the server's base and is named after the file id.
        f.addProperty("file_url", server().base() + "/" + id + ".jpg");
        f.addProperty("cover_url", "");
        f.addProperty("status", "1");
        return f;
    }

    @Test
    public void fullSlotRefusesAnotherPicture() throws Exception {
        phone();
        // Fills the back-side slot first, so it opens as "(1/1)" and has no room left.
        JsonObject back = server().store().insert("files", file("sfzfm", "back1"));
        try {
            OrderAliImageUpActivity up = openSlot(openOrder(), 1, "身份证反面(1/1)", OrderAliImageUpActivity.class);
            // Two tiles mean the add tile plus the stored picture.
            await(() -> count(up.findViewById(R.id.recyclerView1)) == 2);
            chooseFromAlbum(up);
            // Choosing the album with the slot full brings up this toast and no album screen.
            awaitToast("最多只能上传1张图片");
        } finally {
            server().store().remove("files", back);
        }
    }

    private static RecyclerView findGrid(Activity a) {
        // Relies on the album screen's layout: the second child of its content root is the photo
        // grid.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return (RecyclerView) root.getChildAt(1);
    }

    private static byte[] get(String url) throws Exception {
        // Reads the whole body, and try-with-resources closes the stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void listPagesOnAndRefreshes() throws Exception {
        List<JsonObject> added = new ArrayList<>();
        // Twelve extra orders are more than one page of ten, so a second page must exist.
        for (int i = 0; i < 12; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("order_id", "P" + i);
            o.addProperty("name", "分页" + i);
            o.addProperty("idcard", "330106199001011228");
            o.addProperty("apply_time", "1762048800");
            o.addProperty("merchant_id", "1");
            o.addProperty("business_channel", "1");
            added.add(server().store().insert("orders", o));
        }
        try {
            OrderManagerActivity list = (OrderManagerActivity) fromWorkbench("订单查询");
            RecyclerView rv = list.findViewById(R.id.recyclerView);
            // Only the first page of ten is loaded at first.
            await(() -> count(rv) == 10);
            // the footer comes into view: the next page is asked for
            row(rv, 10);
            await(() -> count(rv) > 10);
            SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
            // A drag from y 100 down to 900 pulls the refresh layout far enough to start a
            // refresh.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 900, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 900, 0));
            assertTrue(refresh.isRefreshing());
            await(() -> !refresh.isRefreshing());
            // The refresh replaces the paged-in rows with the first page only.
            assertEquals(10, count(rv));
        } finally {
            for (JsonObject o : added) {
                // Removes every added order even when the test fails, so other tests see the
                // seeded list.
                server().store().remove("orders", o);
            }
        }
    }
}
