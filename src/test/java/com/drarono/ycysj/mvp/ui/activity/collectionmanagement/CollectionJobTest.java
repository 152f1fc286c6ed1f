package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drarono.server.PointApp;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.api.service.AppService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collection management (催收) driven through its screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {

    @Before
    public void logIn() {
        PointApp.start();
        AppService api = RetrofitFactory.getSearchSankoService();
        JsonObject login = api.login("13800000001", StringUtil.StringMD5("Abc123456")).blockingFirst().data.getAsJsonObject();
        SharedPreferencesUtil prefs = SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user");
        prefs.putString("token", login.get("token").getAsString());
        prefs.putString("user", api.getUserMessage().blockingFirst().data.toString());
    }

    /** Lets ButterKnife's click guard (shared by all screens) open again before the next test. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** ButterKnife drops a click that comes before the main looper has run since the last one. */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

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
        Dialog before = ShadowDialog.getLatestDialog();
        await(() -> {
            click(row);
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing();
        });
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(content, NumberPicker.class, null)).setValue(item);
        click(find(content, TextView.class, "确定"));
    }

    private static View holder(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private PhoneCollectionActivity newPhoneVisit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneCollectionActivity.class)
                .putExtra("order_id", "O1002").putExtra("type", "1");
        return Robolectric.buildActivity(PhoneCollectionActivity.class, intent).setup().get();
    }

    @Test
    public void phoneVisitIsReadBackFromVisitRecords() throws Exception {
        PhoneCollectionActivity visit = newPhoneVisit();
        choose(visit.findViewById(R.id.llcollectionback), 0);
        choose(visit.findViewById(R.id.llStart), 2);
        choose(visit.findViewById(R.id.llback), 1);
        ((EditText) visit.findViewById(R.id.edit_note)).setText("电话无人接听，明日再拨");
        click(visit.findViewById(R.id.btnSave));
        await(() -> {
            Intent next = shadowOf(visit).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(CollectionListActivity.class.getName());
        });

        Intent records = new Intent(RuntimeEnvironment.getApplication(), CollectionDetaillistActivity.class).putExtra("order_id", "O1002");
        CollectionDetaillistActivity list = Robolectric.buildActivity(CollectionDetaillistActivity.class, records).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() >= 2);
        holder(rows, 0).performClick();
        Intent readOnly = shadowOf(list).getNextStartedActivity();
        assertEquals(PhoneCollectionActivity.class.getName(), readOnly.getComponent().getClassName());

        PhoneCollectionActivity record = Robolectric.buildActivity(PhoneCollectionActivity.class, readOnly).setup().get();
        await(() -> "电话无人接听，明日再拨".equals(((TextView) record.findViewById(R.id.edit_note)).getText().toString()));
        assertEquals("何军", ((TextView) record.findViewById(R.id.tvcollectionback)).getText().toString());
        assertEquals("拒绝还款", ((TextView) record.findViewById(R.id.tvStart)).getText().toString());
        assertEquals("无意向", ((TextView) record.findViewById(R.id.tvback)).getText().toString());
        assertEquals(View.GONE, record.findViewById(R.id.btnSave).getVisibility());
    }

    @Test
    public void phoneVisitWithoutResultIsRefused() throws Exception {
        PhoneCollectionActivity visit = newPhoneVisit();
        choose(visit.findViewById(R.id.llcollectionback), 0);
        choose(visit.findViewById(R.id.llStart), 0);
        click(visit.findViewById(R.id.btnSave));

        assertEquals("请选择催收结果", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(visit).peekNextStartedActivity());
    }
}
