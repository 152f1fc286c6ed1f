/*
 * Serializable list item for an upload screen that carries a file's paths, names, URLs, progress
 * and status, plus a generic payload. It reports its view type to the adapter through getItemType.
 * Several groups of status codes share the single status field and their numbers overlap, so the
 * group a caller uses decides what a value means.
 */
package com.drarono.ycysj.mvp.module.imageUp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class UploadItemEntity<T> implements MultiItemEntity ,Serializable{

    public static final String ONCE_UP_IMG = "once_up_img";

    /**
     * In the face-video group 1 means failure and 2 success, the reverse of the photo and audio
     * groups, where FINSH_ALI is 1 and FAIL_ALI is 2.
     */
    public static final int STATUS_VIDEO_NO_TSTART = -1;
    public static final int STATUS_VIDEO_UPLOADING_FACE = 0;
    public static final int STATUS_VIDEO_FINSH_ALI_FACE = 2;
    public static final int STATUS_VIDEO_FAIL_ALI_FACE = 1;

    public static final int STATUS_VIDEO_FINSH_ALL_VIDEO = 5;
    public static final int STATUS_VIDEO_FAIL_ALL_VIDEO = 4;

    public static final int STATUS_VIDEO_FINSH_MYCOMPILY = 3;
    public static final int STATUS_VIDEO_FAIL_MYCOMPILY = 7;

    public static final int STATUS_NOT_START = 0;
    public static final int STATUS_UPLOADING = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_CANCELED = 4;

    public static final int STATUS_PHOTO_NOT_START = -1;
    public static final int STATUS_PHOTO_UPLOADING = 0;
    public static final int STATUS_PHOTO_FINSH_ALI = 1;
    public static final int STATUS_PHOTO_FAIL_ALI = 2;
    public static final int STATUS_PHOTO_FINSH_MYCOMPILY = 3;
    public static final int STATUS_PHOTO_FAIL_MYCOMPILY = 4;


    public static final int STATUS_AUDIO_NOT_START = -1;
    public static final int STATUS_AUDIO_UPLOADING = 0;
    public static final int STATUS_AUDIO_FINSH_ALI = 1;
    public static final int STATUS_AUDIO_FAIL_ALI = 2;
    public static final int STATUS_AUDIO_FINSH_MYCOMPILY = 3;
    public static final int STATUS_AUDIO_FAIL_MYCOMPILY = 4;

    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_HEADER = 3;

    public int status;
    public int progress;

    public int itemType;

    public String id;
    public String url="";
    public String videoUrl="";
    public String path="";
    public String pathVideo="";
    public String name="";
    public String nameFace="";
    public String tag="";
    public String tagID="";
    public String file_id="";
    public boolean checked;

    /**
     * Serializing the item also serializes data, so whatever T holds must be Serializable, or
     * writing throws NotSerializableException.
     */
    public T data;

    /**
     * Returns itemType, which a multi-item adapter uses to choose a layout; the field starts at 0,
     * which matches neither TYPE_NORMAL nor TYPE_HEADER.
     */
    @Override
    public int getItemType() {
        return itemType;
    }



}
