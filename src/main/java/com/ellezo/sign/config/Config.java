/*
 * Shared string constants: names of Bundle keys and the messages shown in loading dialogs.
 */
package com.ellezo.sign.config;

public class Config {

    //Bundle 键
    public static final String CONTRACTNO = "contractNo";
    public static final String SIGNTASKID = "signTaskId";

    //加载框文字
    public static final String LoadWiat = "加载中...";
    public static final String ContractSign = "合同加载中...";
    public static final String Contractcreate = "合同生成中...";
    public static final String REALNAMEAUTH = "实名认证中...";
}
