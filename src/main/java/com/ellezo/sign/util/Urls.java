/*
 * Holds request paths and host roots. The hosts come from Utils, and the paths have no leading
 * slash and are joined to a host by plain concatenation, as SignFileUpload does with UPLOADHOST
 * and UPLOADFILEUPLOAD.
 */
package com.ellezo.sign.util;

public class Urls {

    //业务功能操作接口
    public static final String HOST = Utils.HOST;

    //电子签名接口
    public static final String SIGNHOST = Utils.SIGNHOST;

    //上传接口
    public static final String UPLOADHOST = Utils.UPLOADHOST;

    public static final String HOSTREPORT = Utils.HOSTREPORT;

    public static final String UPLOADSETTING = "upload/setting";

    //文件上传
    public static final String UPLOADFILEUPLOAD = "upload/fileUpload";

    public static final String LOANORDER_GETDOTCODE = "loanOrder/getDotCode";

    public static final String CREDITMATERIALS_GETSFZPIC = "creditMaterials/getSfzPic";

    //OCR识别服务器
    public static final String HOSOCR = "http://api.sample-ocr.example/";


}
