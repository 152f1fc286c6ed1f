/*
 * Robolectric journeys through collection management. Each starts at the workbench's 催收管理 item,
 * drives the screens against the test server, and then reads the server's store to check what was
 * saved. Helpers find views by type and text, choose from pickers the server fills, lay out lists
 * so a row's holder can be tapped, locate an order in a tab's adapter, and open started screens.
 * The tests cover claiming and giving back an order, phone and door visit forms with their
 * refusals and read-only replay, the upload service binding, closing a case, extending its
 * deadline and listing compensation records.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.model.entity.NexttipBean;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.fragment.ClaimedCollectionFragment;
import com.drarono.ycysj.mvp.ui.fragment.NotClaimedCollectionFragment;
import com.lzy.imagepicker.ui.ImagenewGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collection management (催收), from the workbench's 催收管理 item. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest extends JobTest {

    /**
     * The visit forms name the logged-in user as the collector, as login stores it; the user has
     * allowed what the home screen asks for on its first start.
     */
    @Before
    public void storeUser() {
        grantHomePermissions();
        // Reading pictures from external storage needs this grant in addition to the home
        // permissions; the door visit's album reads the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // blockingFirst makes the user request synchronous, so the stored "user" entry exists
        // before any screen opens.
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user")
                .putString("user", RetrofitFactory.getSearchSankoService().getUserMessage().blockingFirst().data.toString());
    }

    /**
     * A depth-first search that returns the first view of the type, matching its text too when
     * text is not null; a non-null text casts the view to TextView, so it only suits TextView
     * types.
     */
    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a row that opens a picker until the picker shows (its data comes from the server), then chooses the item. */
    private static void choose(View row, int item) throws InterruptedException {
        // The dialog shown before tapping is remembered, so only a newer dialog counts; the row is
        // tapped again on each poll because the picker's data may not have arrived at the first
        // tap.
        Dialog before = ShadowDialog.getLatestDialog();
        await(() -> {
            click(row);
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing();
        });
        // find returns the first NumberPicker in the dialog, so this helper only suits
        // single-wheel pickers; setValue turns that wheel to item.
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(content, NumberPicker.class, null)).setValue(item);
        // The picker's confirm button is found by its text 确定.
        click(find(content, TextView.class, "确定"));
    }

    /**
     * Taps the row (button 0) or a button of the row as laid out now: a reload that lands in
     * between would leave the row's holder without a position.
     */
    private static void tapRow(RecyclerView list, int position, int button) {
        // Measuring and laying out in a fixed 1080 by 4000 box binds holders for the rows right
        // now, so the lookup below works even after a reload; a row lower than 4000 pixels would
        // get no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (button == 0 ? row : row.findViewById(button)).performClick();
        // Runs the work the click posted, such as starting the next screen, before the caller
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the tab that holds the given fragment. */
    private static RecyclerView tab(Activity list, Class<? extends Fragment> cls) {
        // Returns the first fragment of the class; that fragment must already have its view, since
        // the list is read from it.
        for (Fragment f : ((AppCompatActivity) list).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView().findViewById(R.id.rvList);
        }
        // Fails the test with the fragment's name when no tab holds it.
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** The order's position in the tab's list, -1 when it is not there. */
    private static int indexOf(RecyclerView list, String orderId) {
        // Every item in the adapter is cast to CollectionListBean, and the first matching order
        // wins.
        List<?> data = ((BaseQuickAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (orderId.equals(((CollectionListBean) data.get(i)).getOrder_id())) return i;
        }
        return -1;
    }

    /** Waits until the tab lists the order and returns its position. */
    private static int awaitOrder(RecyclerView list, String orderId) throws InterruptedException {
        // Also waits for the list itself to be visible, so the returned position belongs to a list
        // that can be tapped.
        await(() -> indexOf(list, orderId) >= 0 && list.getVisibility() == View.VISIBLE);
        return indexOf(list, orderId);
    }

    /** The claimed tab's row of the order: its button with the given id opens the next screen. */
    private static Activity fromClaimedRow(String orderId, int button) throws Exception {
        Activity list = fromWorkbench("催收管理");
        RecyclerView claimed = tab(list, ClaimedCollectionFragment.class);
        tapRow(claimed, awaitOrder(claimed, orderId), button);
        return list;
    }

    /** The visits the server holds for the order. */
    private static int visits(String orderId) {
        // Counted from the store at call time; tests take the count before and after saving to see
        // whether a visit was added.
        return server().store().find("collection_records", r -> orderId.equals(r.get("order_id").getAsString())).size();
    }

    /** The claimed row opens the case, whose visit records list the newest visit first: it is tapped. */
    private static Activity lastVisit(Activity list, String orderId) throws Exception {
        RecyclerView claimed = tab(list, ClaimedCollectionFragment.class);
        tapRow(claimed, awaitOrder(claimed, orderId), 0);
        CollectionDetailActivity detail = next(list, CollectionDetailActivity.class);
        click(detail.findViewById(R.id.llrecord));
        CollectionDetaillistActivity records = next(detail, CollectionDetaillistActivity.class);
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        // At least two rows are waited for before row 0 is tapped; the records list shows the
        // newest visit first.
        await(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() >= 2);
        tapRow(rows, 0, 0);
        return records;
    }

    private static void collect(View v, List<NumberPicker> into) {
        // NumberPickers are collected in depth-first order; the deadline test assumes this order
        // is year, month, day, hour, minute.
        if (v instanceof NumberPicker) into.add((NumberPicker) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** A saved form goes back to the collection list (the one below it). */
    private static void awaitBackToList(Activity form) throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued while polling, so a different intent
        // seen early is not lost.
        await(() -> {
            Intent back = shadowOf(form).peekNextStartedActivity();
            return back != null && back.getComponent() != null && back.getComponent().getClassName().equals(CollectionListActivity.class.getName());
        });
        // Takes the list intent off the queue, so a later next or open on this screen does not
        // meet it.
        shadowOf(form).getNextStartedActivity();
    }

    /** The screen the given one started last, with its lifecycle to pause and resume it. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // Consumes the started intent and checks that it names the expected class before the
        // screen is built from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() runs the lifecycle through resume; the caller receives the controller so it can
        // pause, resume or destroy the screen itself.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    @Test
    public void claimAndUnclaimMoveOrderBetweenTabs() throws Exception {
        Activity list = fromWorkbench("催收管理");
        assertTrue(list instanceof CollectionListActivity);
        claimAndGiveBack(list);
    }

    private void claimAndGiveBack(Activity list) throws Exception {
        // The two tabs are fragments of the same list screen, and each has its own rvList.
        RecyclerView open = tab(list, NotClaimedCollectionFragment.class);
        RecyclerView claimed = tab(list, ClaimedCollectionFragment.class);
        // the claimed tab's first load is in before the claim, or its late answer would hide the reload's
        awaitOrder(claimed, "O1002");
        // tvbutton3 on the unclaimed row is the claim button.
        tapRow(open, awaitOrder(open, "O1001"), R.id.tvbutton3);

        int row = awaitOrder(claimed, "O1001");
        // The unclaimed tab hides its list once it has no rows, which the test expects once O1001
        // has moved.
        await(() -> open.getVisibility() == View.GONE);
        assertEquals("13800000001", server().store().one("collections", "order_id", "O1001").get("picker").getAsString());

        // given back, it leaves the claimed tab for the unclaimed one
        tapRow(claimed, row, R.id.tvbutton1);
        awaitOrder(open, "O1001");
        // awaitOrder only waits for presence; this waits for the claimed tab's reload to drop the
        // order.
        await(() -> indexOf(claimed, "O1001") < 0);
        // An empty picker on the server marks the order as unclaimed again.
        assertEquals("", server().store().one("collections", "order_id", "O1001").get("picker").getAsString());
    }

    /** A tab whose view is made again while the fragment lives on (a pager or the back stack does so) still reloads on a claim. */
    @Test
    public void tabsWithViewsMadeAgainStillReloadOnClaim() throws Exception {
        Activity list = fromWorkbench("催收管理");
        FragmentManager fm = ((AppCompatActivity) list).getSupportFragmentManager();
        // The loop walks a copy of the fragment list while the transactions run; commitNow applies
        // each detach, which destroys the view, and each attach, which makes a new one, before the
        // claim.
        for (Fragment f : new ArrayList<>(fm.getFragments())) {
            if (f instanceof NotClaimedCollectionFragment || f instanceof ClaimedCollectionFragment) {
                fm.beginTransaction().detach(f).commitNow();
                fm.beginTransaction().attach(f).commitNow();
            }
        }
        claimAndGiveBack(list);
    }

    @Test
    public void phoneVisitIsReadBackFromVisitRecords() throws Exception {
        // tvbutton3 on a claimed row opens the phone visit form.
        Activity list = fromClaimedRow("O1002", R.id.tvbutton3);
        PhoneCollectionActivity visit = next(list, PhoneCollectionActivity.class);
        // Three server-filled pickers are set by index; their texts are read back from the saved
        // record below.
        choose(visit.findViewById(R.id.llcollectionback), 0);
        choose(visit.findViewById(R.id.llStart), 2);
        choose(visit.findViewById(R.id.llback), 1);
        ((EditText) visit.findViewById(R.id.edit_note)).setText("电话无人接听，明日再拨");
        click(visit.findViewById(R.id.btnSave));
        awaitBackToList(visit);

        // The saved visit is opened again from the records list of the case.
        PhoneCollectionActivity record = next(lastVisit(list, "O1002"), PhoneCollectionActivity.class);
        // The note arriving marks the record's data as loaded; the gone save button shows that the
        // form is read-only.
        await(() -> "电话无人接听，明日再拨".equals(((TextView) record.findViewById(R.id.edit_note)).getText().toString()));
        assertEquals("何军", ((TextView) record.findViewById(R.id.tvcollectionback)).getText().toString());
        assertEquals("拒绝还款", ((TextView) record.findViewById(R.id.tvStart)).getText().toString());
        assertEquals("无意向", ((TextView) record.findViewById(R.id.tvback)).getText().toString());
        assertEquals(View.GONE, record.findViewById(R.id.btnSave).getVisibility());
    }

    @Test
    public void phoneVisitWithoutResultIsRefused() throws Exception {
        PhoneCollectionActivity visit = next(fromClaimedRow("O1002", R.id.tvbutton3), PhoneCollectionActivity.class);
        // The count is taken before the attempt so the refusal can be checked against it.
        int records = visits("O1002");
        choose(visit.findViewById(R.id.llcollectionback), 0);
        choose(visit.findViewById(R.id.llStart), 0);
        // No collection result was chosen, so saving must stop at the toast.
        click(visit.findViewById(R.id.btnSave));

        assertEquals("请选择催收结果", ShadowToast.getTextOfLatestToast());
        // Runs any posted work first, so an unchanged count shows that nothing reached the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(records, visits("O1002"));
    }

    @Test
    @Config(shadows = StrictInetAddresses.class)
    public void doorVisitWithPhotoIsRecorded() throws Exception {
        phoneSizedScreens();
        // Mounted external storage lets the public pictures directory be written here and read by
        // the album.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // a photo the app's camera saved to the phone's gallery earlier: its name holds the time,
        // the district and the street the watermark was made with
        File shot = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "1797000000000#浙江省杭州市滨江区#江南大道1号.jpeg");
        shot.getParentFile().mkdirs();
        // A real 64 by 48 JPEG is written, and its size is later compared with the bytes the
        // server serves.
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        putInAlbum(shot);
        // the photo upload service the visit screens bind
        bindService(ImageUploadService.class);
        int records = visits("O1002");

        // tvbutton2 opens the door visit form; it is built through a controller so it can be
        // paused while the photo screen is in front.
        Activity list = fromClaimedRow("O1002", R.id.tvbutton2);
        ActivityController<TheDoorCollectionActivity> form = open(list, TheDoorCollectionActivity.class);
        TheDoorCollectionActivity visit = form.get();
        choose(visit.findViewById(R.id.llcollectionback), 0);
        choose(visit.findViewById(R.id.llStart), 1);
        click(visit.findViewById(R.id.llmoreimage));
        // Paused as it would be under the photo screen, and resumed below once that screen is
        // finished.
        form.pause();

        // the photo screen: its add tile, then the album
        MyCollectionAliImageUpActivity photos = next(visit, MyCollectionAliImageUpActivity.class);
        RecyclerView tiles = photos.findViewById(R.id.recyclerView1);
        // Before picking, the grid holds only the add tile.
        await(() -> tiles.getAdapter().getItemCount() == 1);
        // Tapping the add tile opens a list dialog; item 1 of that list starts the album.
        tapRow(tiles, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(photos).getNextStartedActivity();
        // The album is built from the intent the photo screen started.
        ImagenewGridActivity album = start(ImagenewGridActivity.class, pick);
        // In the album's layout, child 1 is the photo grid and child 0 is the view clicked to
        // finish the pick.
        ViewGroup albumRoot = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        tapRow((RecyclerView) albumRoot.getChildAt(1), 0, 0);
        albumRoot.getChildAt(0).performClick();
        // The album's result is handed to the photo screen by hand, because the two screens were
        // built separately.
        shadowOf(photos).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // Waits until the one picked image reaches status 1; after that the grid has two children,
        // the photo and the add tile.
        await(() -> photos.selImageList.size() == 1 && photos.selImageList.get(0).status == 1);
        assertEquals(2, tiles.getChildCount());
        click(photos.findViewById(R.id.toolbar_back));
        assertTrue(photos.isFinishing());

        form.resume();
        // The area is taken from the photo's file name: in "1797000000000#浙江省杭州市滨江区#江南大道1号.jpeg"
        // it is the middle part, 浙江省杭州市滨江区.
        assertEquals("浙江省杭州市滨江区", ((TextView) visit.findViewById(R.id.ceArea)).getText().toString());
        ((EditText) visit.findViewById(R.id.edit_note)).setText("客户不在家，已留联系卡");
        click(visit.findViewById(R.id.btnSave));
        awaitBackToList(visit);
        // Exactly one record was added.
        assertEquals(records + 1, visits("O1002"));
        // The order's records are listed and the new one is read at index records, just after the
        // ones counted before the save.
        String url = server().store().find("collection_records", r -> "O1002".equals(r.get("order_id").getAsString()))
                .get(records).getAsJsonArray("collection_image").get(0).getAsString();
        // Fetching the stored image URL and comparing its byte count with the file's shows that
        // the whole JPEG was uploaded.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(shot.length(), in.readAllBytes().length);
        }

        // the visit records open it read-only on the visit screen
        TheDoorCollectionActivity record = next(lastVisit(list, "O1002"), TheDoorCollectionActivity.class);
        // The street, the part of the file name after the last #, arrives on tvend once the record
        // has loaded.
        await(() -> "江南大道1号".equals(((TextView) record.findViewById(R.id.tvend)).getText().toString()));
        assertEquals("浙江省杭州市滨江区", ((TextView) record.findViewById(R.id.ceArea)).getText().toString());
        assertEquals("无意向", ((TextView) record.findViewById(R.id.tvStart)).getText().toString());
        // The photo count is shown in parentheses: one photo here.
        assertEquals("(1)", ((TextView) record.findViewById(R.id.tvmoreimage)).getText().toString());
        assertEquals("客户不在家，已留联系卡", ((TextView) record.findViewById(R.id.edit_note)).getText().toString());
    }

    @Test
    public void doorVisitWithoutPhotoIsRefused() throws Exception {
        // the photo upload service the visit screens bind
        bindService(ImageUploadService.class);
        int records = visits("O1002");
        TheDoorCollectionActivity visit = next(fromClaimedRow("O1002", R.id.tvbutton2), TheDoorCollectionActivity.class);
        choose(visit.findViewById(R.id.llcollectionback), 0);
        choose(visit.findViewById(R.id.llStart), 1);
        // Both pickers are set but no photo was added, so saving must be refused.
        click(visit.findViewById(R.id.btnSave));

        assertEquals("请添加催收照片", ShadowToast.getTextOfLatestToast());
        assertEquals(records, visits("O1002"));
    }

    @Test
    public void leftDoorVisitLetsGoOfTheUploadService() throws Exception {
        // the photo upload service the visit screens bind
        bindService(ImageUploadService.class);
        ActivityController<TheDoorCollectionActivity> visit = open(fromClaimedRow("O1002", R.id.tvbutton2), TheDoorCollectionActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // While the form is open, its MyServiceConn is among the application's bound connections.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
                .anyMatch(c -> c instanceof TheDoorCollectionActivity.MyServiceConn));
        // the user goes back to the list without saving
        visit.get().onBackPressed();
        // After the back press and a full pause, stop and destroy, no MyServiceConn may remain
        // bound.
        visit.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
                .noneMatch(c -> c instanceof TheDoorCollectionActivity.MyServiceConn));
    }

    @Test
    public void closedCollectionShowsClosed() throws Exception {
        // Button 0 taps the whole row, which opens the case details.
        Activity list = fromClaimedRow("O1003", 0);
        CollectionDetailActivity detail = next(list, CollectionDetailActivity.class);
        // The customer name arriving marks the details as loaded before the button rows are
        // checked.
        await(() -> "孙磊".equals(((TextView) detail.findViewById(R.id.ceID)).getText().toString()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llbtn1).getVisibility());
        // claimrepove opens the close screen.
        click(detail.findViewById(R.id.claimrepove));

        CloseCoolectionActivity close = next(detail, CloseCoolectionActivity.class);
        RecyclerView steps = close.findViewById(R.id.rvList);
        BaseQuickAdapter adapter = (BaseQuickAdapter) steps.getAdapter();
        // The close steps come from the server; every item labelled 关闭审核 is clicked.
        await(() -> !adapter.getData().isEmpty());
        List<?> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if ("关闭审核".equals(((NexttipBean.ListBean) data.get(i)).getLabel())) clickItem(steps, i);
        }
        // Lays the steps out again so row 0 has a holder after the clicks.
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 4000);
        // a choice row shows its checkbox and its label, none of the form views the layout also holds
        View row = steps.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.findViewById(R.id.cb_single1).isShown());
        assertEquals(((NexttipBean.ListBean) data.get(0)).getLabel(), ((TextView) row.findViewById(R.id.tv_name_single1)).getText().toString());
        // None of these form views may be shown in a choice row.
        for (int id : new int[]{R.id.ceName, R.id.ceID, R.id.cePhone, R.id.lllongEffective, R.id.llytIDTo, R.id.rlBookPositive,
                R.id.rlPhoneIDPositive, R.id.rlPhoneIDRetive, R.id.tvDelete, R.id.xcOne, R.id.xcTwo, R.id.xcThree}) {
            assertFalse(row.findViewById(id).isShown());
        }
        ((EditText) close.findViewById(R.id.edit_note)).setText("客户已结清");
        click(close.findViewById(R.id.btnSave));
        awaitBackToList(close);
        assertEquals("dh-gbsh", server().store().one("collections", "order_id", "O1003").get("status").getAsString());

        // the case opened again from its row shows the closed state's buttons
        tapRow(tab(list, ClaimedCollectionFragment.class), awaitOrder(tab(list, ClaimedCollectionFragment.class), "O1003"), 0);
        // The case is opened again from the claimed tab after that list has reloaded; the tab is
        // looked up anew for both the list and the position.
        CollectionDetailActivity closed = next(list, CollectionDetailActivity.class);
        // both button rows are on screen until the case's details arrive
        await(() -> closed.findViewById(R.id.llbtn1).getVisibility() == View.GONE);
        // Once the details have arrived, only the closed state's button row remains.
        assertEquals(View.VISIBLE, closed.findViewById(R.id.llbtn2).getVisibility());
    }

    @Test
    public void deadlineExtendedToPickedTime() throws Exception {
        CollectionDetailActivity detail = next(fromClaimedRow("O1002", 0), CollectionDetailActivity.class);
        await(() -> "何军".equals(((TextView) detail.findViewById(R.id.ceID)).getText().toString()));
        click(detail.findViewById(R.id.llExtendcirculation));

        // the wheels (year, month, day, hour, minute) turned to 20 days from now, 10:30
        Calendar until = Calendar.getInstance();
        // Calendar months are 0-based while the month wheel is 1-based, which is why one is added
        // to the month in values below.
        until.add(Calendar.DAY_OF_MONTH, 20);
        View wheels = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int[] values = {until.get(Calendar.YEAR), until.get(Calendar.MONTH) + 1, until.get(Calendar.DAY_OF_MONTH), 10, 30};
        List<NumberPicker> pickers = new ArrayList<>();
        collect(wheels, pickers);
        for (int i = 0; i < values.length; i++) pickers.get(i).setValue(values[i]);
        // The expected time uses the month and day the wheels actually hold after setValue,
        // turning the month back to 0-based for GregorianCalendar; dividing by 1000 gives seconds,
        // the unit of the stored value.
        long chosen = new GregorianCalendar(values[0], pickers.get(1).getValue() - 1, pickers.get(2).getValue(), 10, 30).getTimeInMillis() / 1000;
        // btnSubmit closes the wheels and opens an AlertDialog, whose positive button sends the
        // new deadline.
        click(wheels.findViewById(R.id.btnSubmit));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // the seconds wheel is hidden: the picked minute is kept, its seconds are those of now
        await(() -> Long.parseLong(server().store().one("collections", "order_id", "O1002")
                .getAsJsonObject("process_residence_time").get("process_remainder_time").getAsString()) / 60 == chosen / 60);
    }

    @Test
    public void compensationRecordsListed() throws Exception {
        // Button 0 opens the case details, which lead to the compensation record list.
        CollectionDetailActivity detail = next(fromClaimedRow("O1002", 0), CollectionDetailActivity.class);
        click(detail.findViewById(R.id.llcompensatoryrecord));
        RecordListActivity records = next(detail, RecordListActivity.class);
        assertEquals("代偿记录", ((TextView) records.findViewById(R.id.toolbar_mytitle)).getText().toString());
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        // the list is visible from the start; the records reach it with the server's answer
        awaitItems(rows);
        // Laid out as in tapRow, so the first row's holder exists and can be read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // Each row prefixes its amount and its date with a label.
        assertEquals("代偿金额：2000", ((TextView) row.findViewById(R.id.tvmoneyname)).getText().toString());
        assertEquals("代偿日期：2026-12-01", ((TextView) row.findViewById(R.id.tvContext1)).getText().toString());
    }
}
