package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

import com.drarono.ycysj.mvp.ui.activity.image.VideoRecordingActivity;

/**
 * 说明： 催收录像，录完返回视频路径（intent_extra_video_path），水印由 VideoCollectionActivity 压制
 */
public class VideoWaterRecordingActivity extends VideoRecordingActivity {
}
