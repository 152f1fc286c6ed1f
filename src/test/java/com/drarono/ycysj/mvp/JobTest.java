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
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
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
        // The field is static, so it is set with a null instance.
        enabled.setBoolean(null, true);
        PointApp.start();
        String token = RetrofitFactory.getSearchSankoService()
                .login("13800000001", StringUtil.StringMD5("Abc123456")).blockingFirst()
                .data.getAsJsonObject().get("token").getAsString();
        // The screens read the token from the "user" preferences.
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", token);
    }

    /**
     * Up to 500 rounds of idling plus 20 ms, about 10 s. The final assertion checks once more, so
     * a condition met in the last round still passes.
     */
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
        // Consumes the started intent. If nothing was started, intent is null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    protected static void awaitItems(RecyclerView list) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    protected static void clickItem(RecyclerView list, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Calls the listener directly with a null view, so the listener must not use the view.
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
        // The button text must match exactly.
        TextView confirm = find(root, "确定");
        assertNotNull(confirm);
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View v, String text) {
        // Depth-first search; the first match wins.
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
            // A row has a view holder only once it is laid out, so each row is scrolled to before
            // its holder is read.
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
        // Every row was searched and none held the item.
        throw new AssertionError("no workbench item " + name);
    }

    /** Opens 征信回退件 on the workbench and taps the returned item with the given order id; returns the screen it started. */
    protected static <T extends Activity> T returnedItem(String orderId, Class<T> screen) throws Exception {
        Activity returned = tapReturnedItem(orderId);
        return next(returned, screen);
    }

    /** Opens 征信回退件 on the workbench and taps the returned item with the given order id; returns the list. */
    protected static Activity tapReturnedItem(String orderId) throws Exception {
        Activity returned = fromWorkbench("征信回退件");
        RecyclerView list = returned.findViewById(R.id.recyclerView);
        awaitItems(list);
        List<?> items = ((BaseQuickAdapter) list.getAdapter()).getData();
        // There is no break, so every item with that id is clicked. If none matches, nothing
        // starts and next() fails.
        for (int i = 0; i < items.size(); i++) {
            if (orderId.equals(((OrderListBean) items.get(i)).getOrder_id())) {
                clickItem(list, i);
            }
        }
        return returned;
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
                // Clicked with a null view; position and id are both i.
                items.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Binds the given service for the screens that bind it, as the system would; returns the service. */
    protected static <S extends android.app.Service> S bindService(Class<S> cls) {
        S service = Robolectric.setupService(cls);
        // Any bind to cls gets the binder from onBind(new Intent()), whatever intent the screen
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), cls), service.onBind(new Intent()));
        return service;
    }

    /** A phone with an SD card on which the app may use the camera and the storage. */
    protected static void allowCamera() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Picks a picture in the phone's album for the photo picker (EasyPhotos) that {@code host}
     * opened last: the picture from the test resources is put in the album, tapped there, and the
     * picker's result goes back to {@code host}.
     */
    protected static void pickPhoto(Activity host, String resource) throws Exception {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(
                android.os.Environment.DIRECTORY_PICTURES), resource.substring(resource.lastIndexOf('/') + 1));
        file.getParentFile().mkdirs();
        try (java.io.InputStream in = JobTest.class.getResourceAsStream(resource);
             java.io.OutputStream os = new java.io.FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        putInAlbum(file);
        // The host may start the picker only after its own looper work, so this waits for it.
        await(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName())
                .asSubclass(Activity.class), pick).setup().get();
        RecyclerView grid = find(picker.getWindow().getDecorView(), RecyclerView.class);
        awaitItems(grid);
        // The first tile is the newest picture, because putInAlbum inserts at the front.
        grid.getChildAt(0).performClick();
        shadowOf(host).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the given class in the tree below v, or null. */
    protected static <V extends View> V find(View v, Class<V> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Puts the picture in the phone's picture gallery (the Album below), as the newest one. */
    protected static void putInAlbum(java.io.File picture) {
        // Inserted at index 0, so it is the newest. The list is not cleared here, so pictures from
        // earlier tests stay behind it.
        Album.photos.add(0, picture.getAbsolutePath());
        // Registered under the MediaStore authority, so the picker's gallery queries reach Album.
        Robolectric.setupContentProvider(Album.class, android.provider.MediaStore.AUTHORITY);
    }

    /** The phone's picture gallery (MediaStore images): the pictures the test put there, newest first. */
    public static class Album extends android.content.ContentProvider {
        static final List<String> photos = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns are returned as asked: DATA gets the full path, every other column gets the
            // file name.
            android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
            for (String path : photos) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = android.provider.MediaStore.Images.Media.DATA.equals(projection[i]) ? path : new java.io.File(path).getName();
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The permissions the home screen asks for at its start, granted as at an earlier start of the app. */
    protected static void grantHomePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CALENDAR", "android.permission.READ_CALL_LOG",
                "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE", "android.permission.READ_SMS",
                "android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.CALL_PHONE", "android.permission.SEND_SMS");
    }

    /**
     * The phone as the upload screens need it: the upload service bound, storage mounted with one
     * picture in the gallery, and what the app asks for allowed. A class using it runs
     * with the StrictInetAddresses shadow, so that uploads reach the server stand-in.
     */
    protected static void phoneForUploads() throws Exception {
        bindService(com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService.class);
        allowCamera();
        grantHomePermissions();
        // A 300x200 picture saved at JPEG quality 90.
        galleryPicture("IMG_0002.jpg", android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888), 90);
    }

    /** A picture saved into the phone's gallery (MediaStore images) as a camera app saves it: its file. */
    protected static java.io.File galleryPicture(String name, android.graphics.Bitmap bitmap, int quality) throws Exception {
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        android.net.Uri uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        java.io.File file;
        // The DATA column gives the path the inserted entry points to. The picture is written
        // there after the insert.
        try (android.database.Cursor c = resolver.query(uri, new String[]{android.provider.MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            file = new java.io.File(c.getString(0));
        }
        // The directory under that path may not exist yet.
        file.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }

    /**
     * Taps the image slot at position of a photo-slot screen, picks the gallery's picture in the album,
     * waits until it is on the server and goes back to the slot screen.
     */
    protected static void uploadToSlot(Activity screen, RecyclerView slots, int position) throws Exception {
        clickItem(slots, position);
        com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity up =
                next(screen, com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity.class);
        RecyclerView images = up.findViewById(R.id.recyclerView1);
        awaitItems(images);
        clickItem(images, 0);
        // 从手机相册选择
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        com.huantansheng.easyphotos.ui.EasyPhotosActivity album = next(up, com.huantansheng.easyphotos.ui.EasyPhotosActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView grid = (RecyclerView) root.getChildAt(1);
        // The grid is given a phone's size and laid out, so the holder for position 0 exists
        // before it is tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // If the tap on the picture already finished the album, the root's first child is not
        // tapped.
        if (!album.isFinishing()) {
            root.getChildAt(0).performClick();
        }
        // Hands the album's result back to the upload screen, as the system would.
        shadowOf(up).receiveResult(album.getIntent(), shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        List<?> items = ((BaseQuickAdapter) images.getAdapter()).getData();
        // Waits until the picked picture is the second entry and has reached status 3.
        await(() -> items.size() == 2
                && ((com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity) items.get(1)).status == 3);
        up.onBackPressed();
        // Hands the upload screen's result back to the slot screen.
        shadowOf(screen).receiveResult(up.getIntent(), shadowOf(up).getResultCode(), shadowOf(up).getResultIntent());
    }

    /**
     * Screens started from now on are a phone's size (360x640 dp) rather than the test window's
     * 320x470 px, in which a list under a screen's bars may get no height: the lists lay their rows
     * out, so what the app does to a shown row (an upload's progress on its tile) runs as on the phone.
     */
    protected static void phoneSizedScreens() {
        // Only screens started after this call get the new size.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
    }

    /** Waits until {@code from} has started another screen (a permission request, which names no screen, does not count). */
    protected static void awaitStarted(Activity from) throws InterruptedException {
        await(() -> {
            Intent last = shadowOf(from).peekNextStartedActivity();
            // An intent with no component is a permission request, not a screen.
            return last != null && last.getComponent() != null;
        });
    }

    /**
     * The screens' tap clocks (static lastClickTime fields: a tap within a second of the last one is
     * dropped) start as in a new process, not at the last tap of an earlier test.
     */
    @Before
    public void freshTapClocks() throws Exception {
        for (Class<?> screen : new Class<?>[]{com.drarono.ycysj.app.base.BaseSupportActivity.class,
                com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingActivity.class,
                com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingDetailActivity.class,
                com.drarono.ycysj.mvp.ui.fragment.WorkBenchFragment.class,
                com.drarono.ycysj.mvp.ui.fragment.MessageNewsFragment.class,
                com.drarono.ycysj.mvp.ui.fragment.DirectmessagesFragment.class,
                com.drarono.ycysj.mvp.ui.fragment.CarInfoFinancinglistFragment.class,
                com.drarono.ycysj.mvp.ui.fragment.CarFinancingListFragment.class,
                com.drarono.ycysj.mvp.ui.fragment.NotClaimedCollectionFragment.class,
                com.drarono.ycysj.mvp.ui.fragment.ClaimedCollectionFragment.class}) {
            for (Field clock : screen.getDeclaredFields()) {
                // Only static fields whose names start with lastClickTime are reset; instance
                // fields are left as they are.
                if (clock.getName().startsWith("lastClickTime") && java.lang.reflect.Modifier.isStatic(clock.getModifiers())) {
                    clock.setAccessible(true);
                    // Zero makes the first tap of a test more than a second after the "last" one.
                    clock.setLong(null, 0);
                }
            }
        }
    }

    /** Taps the view with the main looper run before and after: ButterKnife drops a click that comes before it has run since the last one. */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the screen's field with the given id. */
    protected static void type(Activity screen, int id, String text) {
        ((android.widget.EditText) screen.findViewById(id)).setText(text);
    }

    /** The phone's back camera and its recording profile, for the screens that record a video. */
    protected static void backCameraRecording() {
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        // The profile is for camera 0, the same id as the back camera above, and its frame size is
        // CameraClip's.
        org.robolectric.shadows.ShadowCamcorderProfile.addProfile(0, android.media.CamcorderProfile.QUALITY_CIF,
                org.robolectric.shadows.ShadowCamcorderProfile.createProfile(30, android.media.CamcorderProfile.QUALITY_CIF,
                        android.media.MediaRecorder.OutputFormat.MPEG_4, android.media.MediaRecorder.VideoEncoder.H264,
                        1000000, 30, com.drarono.ycysj.mvp.ui.activity.image.CameraClip.WIDTH,
                        com.drarono.ycysj.mvp.ui.activity.image.CameraClip.HEIGHT, android.media.MediaRecorder.AudioEncoder.AAC, 64000, 44100, 1));
    }

    @org.junit.Rule
    public final OpenScreens openScreens = new OpenScreens();

    /**
     * The screens a test opened, destroyed at its end as the system destroys the screens of an app
     * that was left: Robolectric keeps them alive, so what they registered in static places (EventBus,
     * the ListenerManagers) and their requests still running would reach the next test.
     */
    public static class OpenScreens extends org.junit.rules.ExternalResource
            implements android.app.Application.ActivityLifecycleCallbacks {
        private final List<Activity> screens = new java.util.ArrayList<>();

        @Override
        protected void before() {
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this);
        }

        @Override
        protected void after() {
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(this);
            // Screens are destroyed newest first, as a back stack unwinds.
            for (int i = screens.size() - 1; i >= 0; i--) {
                Activity screen = screens.get(i);
                // A screen the test already destroyed is skipped.
                if (!screen.isDestroyed()) {
                    // With the looper paused, tasks posted during onDestroy wait for the idle
                    // after the loop.
                    shadowOf(Looper.getMainLooper()).runPaused(() ->
                            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen));
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        @Override
        public void onActivityCreated(Activity activity, android.os.Bundle state) {
            // Only screens created after before() registered the rule are collected.
            screens.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
