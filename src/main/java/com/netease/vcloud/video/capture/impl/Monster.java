/*
 * Holds hard-coded media settings for a fixed set of devices, looked up by a manufacturer and
 * board string computed once at class load. Three feature maps are shared among nine device keys
 * in HIJACK_DEVICES. isHijack reports whether an override exists for a feature, but only after
 * activation was switched on through activated(true). The typed getters ignore that flag and throw
 * RuntimeException when the device or the feature is absent, so callers are expected to check
 * isHijack first.
 */
package com.netease.vcloud.video.capture.impl;

import android.graphics.ImageFormat;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一些设备参数比较黑暗,需要"硬编码"的方式来适配
 */

public class Monster {
    private static final String TAG = "Monster";

    // key of features
    public static final long VIDEO_PREVIEW_FORMAT = 0;
    /**
     * Feature keys are long, so they box to Long both when the maps are filled and when isHijack
     * or a getter looks them up; an int key would box to Integer and never match.
     */
    public static final long VIDEO_HW_ENCODER_COLOR_FORMAT = 1;
    public static final long VIDEO_HW_DECODER_COLOR_FORMAT = 2;
    public static final long VIDEO_PREVIEW_DATA_SIZE = 3;
    public static final long VIDEO_HW_ENCODER = 4;
    public static final long VIDEO_HW_DECODER = 5;
    public static final long VIDEO_ENCODE_RAW_DATA = 6;
    public static final long VIDEO_PREVIEW_SURFACE_VIEW = 7;
    public static final long VIDEO_DECODE_HW_ACCELERATION = 8;
    public static final long AUDIO_LOW_LATENCY_FEATURE = 9;

    // active the monster
    private static AtomicBoolean mActivated = new AtomicBoolean(false);

    /**
     * Stored in an AtomicBoolean, so a change made on one thread is seen by isHijack on other
     * threads.
     */
    public static void activated(boolean activate) {
        Log.i(TAG, "activate the monster : " + activate);
        mActivated.set(activate);
    }

    public static boolean activated() {
        return mActivated.get();
    }

    // manufacturer
    private final static String DEVICE = Build.MANUFACTURER + "#" + Build.BOARD;

    /**
     * Device keys must match DEVICE exactly, including case and the # between manufacturer and
     * board.
     */
    private final static String DEVICE_ZTE_9280MC = "ZTE Corporation#9280MC";
    private final static String DEVICE_ZTE_CORPORATION_9280MC = "ZTE#9280MC";
    private final static String DEVICE_ZTE_CORPORATION_MM9280 = "ZTE Corporation#Mstar mso9280";
    private final static String DEVICE_ZTE_MM9280 = "ZTE#Mstar mso9280";

    private final static String DEVICE_SKYWORTH_HISILICON_HI3798M = "SKYWORTH#HISILICON-HI3798M";
    private final static String DEVICE_HISILICON_BIGFISH = "Hisilicon#bigfish";
    private final static String DEVICE_SKYWORTH_BIGFISH = "SKYWORTH#bigfish";

    private final static String DEVICE_HISENSE_HISILICON_HI3798M = "HISENSE#HISILICON-HI3798M";

    private final static String DEVICE_BENIGN_EXDROID = "Benign#exdroid";

    /**
     * Only this set supplies the preview format, color format, preview data size and audio
     * entries, so the matching getters throw for every other device key.
     */
    @SuppressWarnings("serial")
    private static final HashMap HIJACK_ZTE_9280MC_FEATURES = new HashMap() {
        {
            // only these feature need to explicit set so far.
            put(VIDEO_PREVIEW_FORMAT, ImageFormat.YUY2);
            put(VIDEO_HW_ENCODER_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
            put(VIDEO_HW_DECODER_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
            put(VIDEO_PREVIEW_DATA_SIZE, 96);
            put(VIDEO_HW_ENCODER, "OMX.MS.AVC.Encoder");
            put(VIDEO_HW_DECODER, "OMX.MS.AVC.Decoder");
            put(AUDIO_LOW_LATENCY_FEATURE, false);
            put(VIDEO_ENCODE_RAW_DATA, true);
            put(VIDEO_PREVIEW_SURFACE_VIEW, true);
            put(VIDEO_DECODE_HW_ACCELERATION, true);
        }
    };

    /**
     * Shared by four device keys; it provides only the codec names and the decode acceleration
     * switch.
     */
    @SuppressWarnings("serial")
    private static final HashMap HIJACK_COMMON_HISILICON_HI3798M_FEATURES = new HashMap() {
        {
            // only these feature need to explicit set so far.
            put(VIDEO_HW_ENCODER, "OMX.hisi.video.encoder");
            put(VIDEO_HW_DECODER, "OMX.hisi.video.decoder");
            put(VIDEO_DECODE_HW_ACCELERATION, true);
        }
    };

    /**
     * Used by a single device key, with the same three features as the set above.
     */
    @SuppressWarnings("serial")
    private static final HashMap HIJACK_BENIGN_EXDROID_FEATURES = new HashMap() {
        {
            // only these feature need to explicit set so far.
            put(VIDEO_HW_ENCODER, "OMX.allwinner.video.encoder.avc");
            put(VIDEO_HW_DECODER, "OMX.allwinner.video.decoder.avc");
            put(VIDEO_DECODE_HW_ACCELERATION, true);
        }
    };

    /**
     * Several keys point to the same map instance, so they always resolve to identical overrides.
     */
    @SuppressWarnings("serial")
    private static HashMap HIJACK_DEVICES = new HashMap() {
        {
            put(DEVICE_ZTE_9280MC, HIJACK_ZTE_9280MC_FEATURES);
            put(DEVICE_ZTE_CORPORATION_9280MC, HIJACK_ZTE_9280MC_FEATURES);
            put(DEVICE_ZTE_CORPORATION_MM9280, HIJACK_ZTE_9280MC_FEATURES);
            put(DEVICE_ZTE_MM9280, HIJACK_ZTE_9280MC_FEATURES);
            put(DEVICE_SKYWORTH_HISILICON_HI3798M, HIJACK_COMMON_HISILICON_HI3798M_FEATURES);
            put(DEVICE_SKYWORTH_BIGFISH, HIJACK_COMMON_HISILICON_HI3798M_FEATURES);
            put(DEVICE_HISILICON_BIGFISH, HIJACK_COMMON_HISILICON_HI3798M_FEATURES);
            put(DEVICE_HISENSE_HISILICON_HI3798M, HIJACK_COMMON_HISILICON_HI3798M_FEATURES);
            put(DEVICE_BENIGN_EXDROID, HIJACK_BENIGN_EXDROID_FEATURES);
        }
    };

    /**
     * True for any listed device, whether or not the activation flag is set.
     */
    public static boolean isMonster() {
        return HIJACK_DEVICES.containsKey(DEVICE);
    }

    /**
     * The (int) cast unboxes the stored Integer; a value of another type would fail with
     * ClassCastException.
     */
    public static int videoHwEncoderColorFormat() {
        Map map = (Map)HIJACK_DEVICES.get(DEVICE);
        if (map != null && map.containsKey(VIDEO_HW_ENCODER_COLOR_FORMAT))
            return (int) map.get(VIDEO_HW_ENCODER_COLOR_FORMAT);
        else
            throw new RuntimeException("monster can not find video hw encoder color format!");
    }

    public static int videoHwDecoderColorFormat() {
        Map map = (Map) HIJACK_DEVICES.get(DEVICE);
        if (map != null && map.containsKey(VIDEO_HW_DECODER_COLOR_FORMAT) )
            return (int) map.get(VIDEO_HW_DECODER_COLOR_FORMAT);
        else
            throw new RuntimeException("monster can not find video hw decoder color format!");
    }

    /**
     * Returns the stored codec component name for a listed device; throws for any device not in
     * the table.
     */
    public static String videoHwEncoder() {
        Map map = (Map) HIJACK_DEVICES.get(DEVICE);
        if (map != null && map.containsKey(VIDEO_HW_ENCODER) )
            return (String) map.get(VIDEO_HW_ENCODER);
        else
            throw new RuntimeException("monster can not find video hw encoder!");
    }

    public static String videoHwDecoder() {
        Map map = (Map) HIJACK_DEVICES.get(DEVICE);
        if (map != null && map.containsKey(VIDEO_HW_DECODER) )
            return (String) map.get(VIDEO_HW_DECODER);
        else
            throw new RuntimeException("monster can not find video hw decoder!");
    }

    public static int videoPreviewFormat() {
        Map map = (Map) HIJACK_DEVICES.get(DEVICE);
        if (map != null && map.containsKey(VIDEO_PREVIEW_FORMAT) )
            return (int) map.get(VIDEO_PREVIEW_FORMAT);
        else
            throw new RuntimeException("monster can not find video preview format!");
    }

    /**
     * Present only in the first feature set, where it is false; every other listed device makes
     * this throw.
     */
    public static boolean audioLowLatencySupported() {
        Map map = (Map) HIJACK_DEVICES.get(DEVICE);
        if (map != null && map.containsKey(AUDIO_LOW_LATENCY_FEATURE) )
            return (boolean) map.get(AUDIO_LOW_LATENCY_FEATURE);
        else
            throw new RuntimeException("monster can not find audio low latency feature!");
    }

    /**
     * @return with Bytes
     */
    public static int videoPreviewDataSize() {
        Map map = (Map) HIJACK_DEVICES.get(DEVICE);
        if (map != null && map.containsKey(VIDEO_PREVIEW_DATA_SIZE) )
            return (int) map.get(VIDEO_PREVIEW_DATA_SIZE);
        else
            throw new RuntimeException("monster can not find video preview data size!");
    }

    /**
     * Checks activation first, then the device, then the feature, so an unlisted device or a
     * cleared flag simply returns false. Any exception is printed and also reported as false.
     */
    public static boolean isHijack(long feature) {
        try {
            if (activated() && HIJACK_DEVICES.containsKey(DEVICE)) {
                Map map = (Map) HIJACK_DEVICES.get(DEVICE);
                if (map != null && map.containsKey(feature))
                    return true;
                else
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
