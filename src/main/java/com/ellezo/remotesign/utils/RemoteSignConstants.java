/*
 * Holds only constants and no logic: preference keys, request field names, login values, time
 * limits, server path parts, intent extra keys, and int or string status codes. Nested static
 * classes group them by use. Every value is matched by exact string or int, so case and type must
 * agree wherever a key or code is read or written.
 */
package com.ellezo.remotesign.utils;

public class RemoteSignConstants {

    /**
     * 共享文件名
     */
    public static class SharedPreferenceConstants {
        /**
         * Name of the preference file; the fields below are keys inside it. The LOGIN_TYPE key
         * text is "accountType", not "login_type", so always look it up through the constant.
         */
        public static final String FILE_NAME = "remote_sign";
        public static final String LOGIN_ACCOUNT = "login_account";
        public static final String LOGIN_NAME = "login_name";
        public static final String LOGIN_TYPE = "accountType";
        public static final String TOKEN = "token";
        public static final String TOKEN_TIME = "token_time";
        /**
         * Same text as RequestParameter.ASSURERNO. IntentParameter.LOGIN_ASSURERNO and
         * PARAMETER_ASSURE_NO use "assurerNo" with a capital N, and keys are case-sensitive, so
         * those count as different keys.
         */
        public static final String ASSURERNO = "assurerno";
    }

    /**
     * 请求参数属性字段
     */
    public static class RequestParameter {
        /**
         * Request field names are matched exactly as written, including mixed case such as
         * "brandId" and "oldPassword".
         */
        public static final String PASSWORD = "password";
        public static final String BRANDID = "brandId";
        public static final String SERIEID = "serieId";
        public static final String ASSURERNO = "assurerno";
        public static final String ACCOUNT = "account";
        public static final String OLDPASSWORD = "oldPassword";
        public static final String NEWPASSWORD = "newPassword";
    }

    /**
     * SharedPreference属性字段
     */
    public static class LoginConstants {
        public static final String USER_NAME = "user_name";

        /**
         * Same key text as SharedPreferenceConstants.TOKEN and TOKEN_TIME, so the two sets can be
         * used in place of each other.
         */
        public static final String TOKEN = "token";
        public static final String TOKEN_TIME = "token_time";
        /**
         * Fifteen days in milliseconds: 1000*60*60*24*15 = 1,296,000,000. This is computed in int
         * arithmetic before widening to long and stays below 2,147,483,647. More than 24 days
         * would overflow unless one factor is made a long literal.
         */
        public static final long TOKEN_INVALID_TIME = 1000 * 60 * 60 * 24 * 15;//token失效时间

        /**
         * The string "2", the same text as ACCOUNT_TYPE_MANAGER. ACCOUNT_TYPE_SDK is an int, so
         * these account types cannot all be compared the same way.
         */
        public static final String LOGIN_TYPE_MANAGER = "2";
    }

    /**
     * Thirty minutes in milliseconds: 30*60*1000 = 1,800,000.
     */
    public static final long AUTOSIGN_SIGNTIME_MAX = 30 * 60 * 1000;//自动签单等待

    /**
     * Label prefix ending in a full-width colon, so an appended value follows directly with no
     * added space.
     */
    public static final String BASE_ACCOUNT = "账号：";
    public static final String BASE_CALL_ACCOUNT = "2_";
    /**
     * Success is the string "0", so compare it with equals, not against an int.
     */
    public static final String RESULT_REQUEST_OK = "0";
    public static final String LOG_DIR = "ellezo/log";
    /**
     * ESB_ORG starts with "/" and ESB_BASE has no trailing slash, so joining them directly gives
     * exactly one separator.
     */
    public static final String ESB_BASE = "http://203.0.113.10:8998";
    public static final String ESB_ORG = "/sign/getOrg";

    public static final String BASE_URL = "sp_base_url";
    /**
     * Ends in a space, so appending a token gives the "Bearer <token>" credential form.
     */
    public static final String BASE_TOKEN = "Bearer ";
    public static final String INTENT_PARAMETER_RULERESULT = "parameter_ruleresult";
    public static final String INTENT_PARAMETER_SIGNLAUNCH = "parameter_signlaunch";
    public static final String PARAMETER_BANK_CODE = "bankCode";
    public static final String PARAMETER_CLIENT_CARDID = "clientIdCard";
    public static final String PARAMETER_CLIENT_NAME = "clientName";
    public static final String PARAMETER_ASSURE_NO = "assurerNo";
    public static final String PARAMETER_SIGN_ON = "signOn";

    public static final String PARAMETER_AUTOSIGN_QUESTIONS = "questionList";
    public static final String PARAMETER_AUTOSIGN_STATUS = "status";

    /**
     * Same key text as IntentParameter.INTENT_AUTO_SIGN_BANKCODE and INTENT_AUTO_SIGN_SIGNON, so
     * an extra put under one constant can be read under the other.
     */
    public static final String INTENT_AUTO_SIGN_BANKCODE = "autosign_bankcode";
    public static final String INTENT_AUTO_SIGN_SIGNON = "autosign_signon";

    /**
     * 客户拨打来自的客户端类型
     */
    public static final int CLIENT_TYPE_APP = 1;

    /**
     * 角色类型 0:委托人(委托单位)，1：授权人（授权签约专员）
     */
    public static final int USER_TYPE_PRINCIPAL = 0;
    /**
     * Ints 0 and 1, as described in the comment above; unlike the account and sign status codes
     * here, these are not strings.
     */
    public static final int USER_TYPE_VICE = 1;

    /**
     * 角色类型账号
     */
    public static final String ACCOUNT_TYPE_MANAGER = "2";
    public static final int ACCOUNT_TYPE_SDK = 3;

    //表明是否是授权码的录像的手动编辑弹出页
    public static final String SIGN_RESULT_FILTER = "sign_result_filter";
    public static final String SIGN_RESULT_NO = "sign_result_no";

    //视频自动签单的状态
    public static final int AUTOSIGN_STATUS_QUESTION_PRE = 0;
    public static final int AUTOSIGN_STATUS_SIGNING = 1;
    public static final int AUTOSIGN_STATUS_QUESTION_END = 2;
    public static final int AUTOSIGN_STATUS_RECORDING_PRE = 3;
    public static final int AUTOSIGN_STATUS_SIGN_RECORDING = 4;
    public static final int AUTOSIGN_STATUS_RECORDING_END = 5;

    //面签方定义的状态
    public static final String SIGN_STATUS_ANTOSIGN="0";
    public static final String SIGN_STATUS_VIDEOSIGN="1";
    public static final String SIGN_STATUS_NOWORKER="3";

    //视频自动签单的录像的状态
    public static final int AUTOSIGN_VIDEO_STATUS_PREPARE = 0;//准备播放
    public static final int AUTOSIGN_VIDEO_STATUS_PLAYING = 1;//正在播放
    public static final int AUTOSIGN_VIDEO_STATUS_PAUSE = 2;//暂停播放

    //活体检测定义参数
    public static final String LIVINGDETECTION_TYPE_THIRD = "1";//第三方活体检测
    public static final String LIVINGDETECTION_TYPE_ICBC = "2";//工行活体检测
    public static final String LIVINGDETECTION_TYPE_FACEPLUS = "3";//FACE++的活体检测
    public static final String LIVINGDETECTION_TYPE_FACEPLUS_NEW = "4";//新版FACE++活体检测
    public static final String LIVINGDETECTION_NEED = "1";//需要进行活体检测
    public static final String LIVINGDETECTION_NO_NEED = "0";//不需要活体检测
    /**
     * Generic key text "message" and "result", so any other extra with either name in the same
     * Intent would collide.
     */
    public static final String INTENT_LIVINGDETECTION_MSG = "message";//活体检测错误信息
    public static final String INTENT_LIVINGDETECTION_RESULT = "result";//活体检测的结果

    /**
     * 身份证照片类型
     */
    public static final int CARDPHOTO_TYPE_FRONT = 2;
    public static final int CARDPHOTO_TYPE_BACK = 3;

    /**
     * 签单模板
     */
    public static class SignModuleIndex {
        public static final String CLIENTID = "1";
        public static final String CAR = "2";
        public static final String LOAN = "3";
        public static final String INSTALLMENT = "4";
        public static final String OTHERS = "5";
    }

    /**
     * Call result codes 0 to 3 and call start/cancel codes 0 and 1 overlap in value, so only the
     * field a value came from tells them apart. The message types use separate values from 100 up.
     */
    public static class SignConstants {
        public static final int CALL_RESULT_STATUS_NORMAL = 0;
        public static final int CALL_RESULT_STATUS_REFUSE = 1;
        public static final int CALL_RESULT_STATUS_AUTO = 2;
        public static final int CALL_RESULT_STATUS_NO_MANAGER = 3;
        //0开始 1取消
        public static final int CALL_STATUS_START = 0;
        public static final int CALL_STATUS_CANCLE = 1;
        //客户端view message type
        public static final int MESSAGE_TYPE_AUTOSIGN = 100;
        public static final int MESSAGE_TYPE_VEDIOSIGN_SUCCESS = 102;
    }

    /**
     * intent key
     */
    public static class IntentParameter {
        public static final String FACE_PIC = "face_pic";
        public static final String CAR_SELECT_NAME = "car_name";
        public static final String PHOTO_ID = "photo_id";
        public static final String PHOTO_PATH = "photo_path";
        public static final String PHOTO_URL = "photo_url";
        public static final String PHOTO_NAME = "photo_name";
        public static final String PHOTO_DIRECTION = "photo_direction";
        public static final String BIG_PIC_PATH = "big_pic_path";
        public static final String BIG_PIC_DIRECTION = "big_pic_direction";
        public static final String MEMBER_EDIT_ID = "member_edit_id";
        public static final String MEMBER_EDIT_NAME = "member_edit_name";
        public static final String MEMBER_EDIT_TYPE = "member_edit_type";
        public static final String LAUNCH_USERNAME = "launch_username";
        public static final String LAUNCH_IDCARD = "launch_idcard";
        /**
         * The value "assurerNo" equals PARAMETER_ASSURE_NO, not
         * SharedPreferenceConstants.ASSURERNO ("assurerno").
         */
        public static final String LOGIN_ASSURERNO = "assurerNo";
        public static final String LAUNCH_ORDERNO = "launch_orderno";
        public static final String INTENT_AUTO_SIGN_SIGNON = "autosign_signon";
        public static final String INTENT_AUTO_SIGN_CAMERA = "autosign_camera";
        public static final String INTENT_AUTO_SIGN_BANKCODE = "autosign_bankcode";
        public static final String INTENT_AUTO_NIM_ACCID = "nim_accid";
        public static final String INTENT_AUTO_NIM_TOKEN = "nim_token";
        public static final String INTENT_AUTO_VIDEO_QUALITY = "video_quality";
        public static final String LAUNCH_SIGN_FIELD = "launch_sign_field";
        public static final String LAUNCH_CAR_TYPE = "launch_cartype";
        public static final String LAUNCH_BUSINESSTYPE = "launch_businesstype";
        public static final String LAUNCH_BANKCODE = "launch_bank";
        public static final String SEARCH_BANKLIST = "search_banklist";
        public static final String SEARCH_BANKCODE = "search_bankcode";
        public static final String SEARCH_BANKNAME = "search_bankname";
        public static final String CALL_ACCOUNT = "call_account";
        public static final String LAUNCH_REGFROM = "launch_regfrom";
        public static final String LAUNCH_USERTYPE = "launch_usertype";
        public static final String LAUNCH_MANIFESTPACK = "launch_manifestpack";
        public static final String LAUNCH_CARPRICE = "launch_carPrice";
        public static final String LAUNCH_FIRSTMONEY = "launch_firstMoney";
        public static final String LAUNCH_SERVICEFEE = "launch_serviceFee";
        public static final String LAUNCH_INSTALMENT_NUM = "launch_instalmentnum";
        public static final String LAUNCH_LOAN_AMOUNT="launch_loanamount";
        public static final String LAUNCH_ACTUAL_LOAN_AMOUNT="launch_actualloanamount";
        public static final String REPORT_DETAIL = "report_detail";
        public static final String LAUNCH_INSTALLMENTMONEY="launch_installmentMoney";
        public static final String ICBC_PIC_INDEX="icbc_pic_index";
    }

    /**
     * 业务类型
     */
    @Deprecated
    public static class BusinessType {
        public static final int TYPE_NEW_CAR = 1;
        public static final int TYPE_SECONDHAND_CAR = 2;
        public static final int TYPE_NEWENERGY_CAR = 3;
        public static final int TYPE_DECORATE = 4;
        public static final int TYPE_PARKING_LOT = 5;
    }


}
