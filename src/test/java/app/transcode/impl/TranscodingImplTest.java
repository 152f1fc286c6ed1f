package app.transcode.impl;

import static org.junit.Assert.assertEquals;

import app.verify.VerifyManager;
import com.netease.transcoding.TranscodingAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * TranscodingImpl's argument checks, which come right after the licence check: here the flag is set
 * as a passed verification would leave it (the licence server stand-in never passes one).
 */
@RunWith(RobolectricTestRunner.class)
public class TranscodingImplTest {

    @After
    public void tearDown() {
        VerifyManager.Holder.INSTANCE.verified = false;
    }

    @Test
    public void incompleteArgumentsAreRefused() throws Exception {
        VerifyManager.Holder.INSTANCE.verified = true;
        TranscodingImpl transcoding = new TranscodingImpl();
        assertEquals(2, transcoding.snapShot(null));
        assertEquals(2, transcoding.snapShot(new TranscodingAPI.SnapshotPara()));
        assertEquals(5, transcoding.VODProcess(null));
        assertEquals(5, transcoding.VODProcess(new TranscodingAPI.TranscodePara()));
        assertEquals(5, transcoding.videoReverse(new TranscodingAPI.VideoReversePara()));
    }
}
