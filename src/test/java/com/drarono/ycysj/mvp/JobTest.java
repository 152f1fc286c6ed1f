package com.drarono.ycysj.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.server.AppServer;
import com.drarono.server.PointApp;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Common steps of the job tests: the app points at the server stand-in and is logged in as the
 * seeded user; screens are started from the intents the app itself builds.
 */
public abstract class JobTest {

    @Before
    public void logIn() throws Exception {
        // ButterKnife's click debounce is static; a click of an earlier test may have left it off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        PointApp.start();
        String token = RetrofitFactory.getSearchSankoService()
                .login("13800000001", StringUtil.StringMD5("Abc123456")).blockingFirst()
                .data.getAsJsonObject().get("token").getAsString();
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", token);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the given one started last, started the same way. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    protected static void awaitItems(RecyclerView list) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    protected static void clickItem(RecyclerView list, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Presses the confirm button of the picker dialog shown last. */
    protected static void confirmPicker() {
        shadowOf(Looper.getMainLooper()).idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView confirm = find(root, "确定");
        assertNotNull(confirm);
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Opens the home screen as the login screen does and taps the workbench item with the given
     * name; returns the screen that the tap started.
     */
    protected static Activity fromWorkbench(String name) throws Exception {
        Activity home = start(MainActivity.class, new Intent(BaseApp.getInstance(), MainActivity.class));
        RecyclerView menu = home.findViewById(R.id.recyclerView);
        awaitItems(menu);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView group = menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recyclerView);
            List<?> items = ((BaseQuickAdapter) group.getAdapter()).getData();
            for (int j = 0; j < items.size(); j++) {
                if (name.equals(((WorkSpaceListBean.ListBean.GroupListBean) items.get(j)).getService_name())) {
                    clickItem(group, j);
                    Intent intent = shadowOf(home).getNextStartedActivity();
                    assertNotNull(intent);
                    return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                }
            }
        }
        throw new AssertionError("no workbench item " + name);
    }

    protected static AppServer server() {
        return AppServer.shared();
    }

    /** Taps the item of the list dialog shown last whose text starts with the given one. */
    protected static void chooseItem(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (String.valueOf(items.getItemAtPosition(i)).startsWith(text)) {
                items.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }
}
