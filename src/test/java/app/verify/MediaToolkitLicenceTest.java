/*
 * Robolectric tests that run the media toolkit against a local licence server. A new server is
 * started for each test, and its address replaces the verifier's URL. One test checks that image
 * editing, transcoding and recording are each refused and report failure codes. The others check
 * that a refused verification wipes the stored token and gap, that the effect processor's surface
 * is invalid after release, and that a second camera preview discards the first preview's manager
 * together with its texture and GL thread.
 */
package app.verify;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;

import app.image.edit.ImageEditorImpl;
import app.texture.SurfaceEffectProcessor;
import app.transcode.impl.TranscodingImpl;
import app.transcode.impl.record.MediaRecordImpl;
import app.transcode.impl.record.VideoManager;
import com.netease.transcoding.record.MediaRecord;
import com.netease.transcoding.verify.LicenceServer;
import com.netease.vcloud.video.render.NeteaseView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/**
 * The toolkit's entry points, each refused behind the licence check (the README's example), and
 * what its ungated parts let go.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaToolkitLicenceTest {

    private LicenceServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = LicenceServer.start();
        // VerifyManager.Holder.INSTANCE is one shared object, so this assignment redirects every
        // entry point below; tearDown stops the server after each test.
        VerifyManager.Holder.INSTANCE.verifyUrl = server.url();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void everyEntryPointIsRefused() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

        ImageEditorImpl editor = new ImageEditorImpl();
        assertFalse(editor.init(context, "appKey"));
        assertNull(editor.crop(bitmap, 0, 0, 40, 40));
        // A refused crop returns null and leaves error code 1 behind to be read back.
        assertEquals(1, editor.getLastErrorCode());
        assertEquals(1, editor.initFilter(bitmap, null, null));

        TranscodingImpl transcoding = new TranscodingImpl();
        assertFalse(transcoding.init(context, "appKey"));
        // the licence check comes before the argument checks (null would give 2 and 5)
        assertEquals(1, transcoding.snapShot(null));
        assertEquals(1, transcoding.VODProcess(null));
        assertEquals(1, transcoding.videoReverse(null));

        // The recorder reports through the callback passed in MediaRecordPara; each report is kept
        // as a {what, obj} pair.
        List<Object[]> messages = new ArrayList<>();
        MediaRecordImpl record = new MediaRecordImpl(new MediaRecord.MediaRecordPara(context, "appKey",
                (what, obj) -> messages.add(new Object[]{what, obj})));
        record.startRecord(context.getCacheDir() + "/record.mp4");
        // Runs pending main-looper tasks, so a report posted there has reached the list before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, messages.get(0)[0]);
        assertEquals("appkey illegal", messages.get(0)[1]);

        // Exactly three requests are expected in total, one for each component, so the later
        // refused calls on a component do not contact the server again.
        assertEquals(3, server.requestCount());
        assertFalse(VerifyManager.Holder.INSTANCE.verified);
    }

    @Test
    public void refusalClearsTheStoredToken() {
        VerifyManager manager = VerifyManager.Holder.INSTANCE;
        manager.init(context);
        // commit() writes synchronously, so the token and gap are stored before verify runs.
        manager.tokenStore.preferences.edit().putString("token", "t0k3n").putLong("gap", 5L).commit();

        // Against the refusing server, verify returns false and must remove both entries rather
        // than keep the old token.
        assertFalse(manager.verify("appKey"));
        assertNull(manager.tokenStore.preferences.getString("token", null));
        assertFalse(manager.tokenStore.preferences.contains("gap"));
    }

    @Test
    public void effectProcessorReleasesItsSurface() {
        SurfaceEffectProcessor processor = new SurfaceEffectProcessor(new NeteaseView(context));
        processor.release();
        // After release the processor's surface must report itself invalid.
        assertFalse(processor.surface.isValid());
    }

    @Test
    public void secondPreviewStopsTheFirstCamera() throws Exception {
        // Robolectric's camera shadow has no cameras until one is registered, so a back-facing
        // camera is added for startPreview to open.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, new Camera.CameraInfo());
        MediaRecordImpl record = new MediaRecordImpl(new MediaRecord.MediaRecordPara(context, "appKey",
                (what, obj) -> { }));
        MediaRecord.VideoPara para = new MediaRecord.VideoPara(1280, 720, 30, 2000000);
        // The same para is used twice; the second call must replace videoManager with a new
        // instance.
        record.startPreview(null, true, para);
        VideoManager first = record.videoManager;
        record.startPreview(null, true, para);

        assertNotSame(first, record.videoManager);
        // The first manager's capturer must have dropped its camera texture by the time the second
        // preview is running.
        assertNull(first.videoCapturer.getCameraTexture());
        Thread glThread = first.glHandler.getLooper().getThread();
        // join waits at most five seconds; if the first manager's GL looper thread has not ended
        // by then, the isAlive check fails.
        glThread.join(5000);
        assertFalse(glThread.isAlive());
    }
}
