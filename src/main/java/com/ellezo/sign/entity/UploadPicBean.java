/*
 * Read-only upload result that holds only the stored file name.
 */
package com.ellezo.sign.entity;

/**
 * 上传结果 (upload/fileUpload data)
 */
public class UploadPicBean {

    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
