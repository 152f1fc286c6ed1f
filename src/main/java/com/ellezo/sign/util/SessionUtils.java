/*
 * Persists session and user fields through PreferUtils, with one static getter and one putter per
 * field sharing a fixed key literal. Every getter supplies a default: the empty string for text
 * fields and 0 for DownloadApk, so an unset field reads the same as one saved empty. The class
 * holds no state of its own, and each call goes straight to PreferUtils, so a value put from one
 * screen is what any later get sees.
 */
package com.ellezo.sign.util;

public class SessionUtils {

    /**
     * Reads the order number saved by putOrderNo, and returns the empty default when nothing is
     * stored under the key.
     */
    public static String getOrderNo() {
        return PreferUtils.getString("orderNo", "");
    }

    /**
     * Writes under the same literal key that getOrderNo reads; changing either literal alone would
     * make reads miss earlier writes.
     */
    public static void putOrderNo(String orderNo) {
        PreferUtils.put("orderNo", orderNo);
    }

    /**
     * Key casing differs across fields (Account here, userid below), so each getter and putter
     * pair must keep its exact literal.
     */
    public static String getAccount() {
        return PreferUtils.getString("Account", "");
    }

    public static void putAccount(String account) {
        PreferUtils.put("Account", account);
    }

    /**
     * The token comes back as the empty string when nothing is stored, which is how an absent
     * token shows up to callers.
     */
    public static String getToken() {
        return PreferUtils.getString("token", "");
    }

    public static void putToken(String token) {
        PreferUtils.put("token", token);
    }

    public static String getMortgageProcess() {
        return PreferUtils.getString("mortgageProcess", "");
    }

    public static void putMortgageProcess(String mortgageProcess) {
        PreferUtils.put("mortgageProcess", mortgageProcess);
    }

    public static String getLicenceProcess() {
        return PreferUtils.getString("licenceProcess", "");
    }

    public static void putLicenceProcess(String licenceProcess) {
        PreferUtils.put("licenceProcess", licenceProcess);
    }

    public static String getUserId() {
        return PreferUtils.getString("userid", "");
    }

    public static void putUserId(String userId) {
        PreferUtils.put("userid", userId);
    }

    public static String getPicUrl() {
        return PreferUtils.getString("picurl", "");
    }

    public static void putPicUrl(String picurl) {
        PreferUtils.put("picurl", picurl);
    }

    public static String getFunction() {
        return PreferUtils.getString("Function", "");
    }

    public static void putFunction(String function) {
        PreferUtils.put("Function", function);
    }

    public static String getCompany() {
        return PreferUtils.getString("Company", "");
    }

    public static void putCompany(String company) {
        PreferUtils.put("Company", company);
    }

    public static String getName() {
        return PreferUtils.getString("Name", "");
    }

    public static void putName(String name) {
        PreferUtils.put("Name", name);
    }

    public static String getAssureno() {
        return PreferUtils.getString("Assureno", "");
    }

    public static void putAssureno(String assureno) {
        PreferUtils.put("Assureno", assureno);
    }

    public static String getBindPhone() {
        return PreferUtils.getString("BindPhone", "");
    }

    public static void putBindPhone(String bindphone) {
        PreferUtils.put("BindPhone", bindphone);
    }

    public static String getApplyPhone() {
        return PreferUtils.getString("ApplyPhone", "");
    }

    public static void putApplyPhone(String applyPhone) {
        PreferUtils.put("ApplyPhone", applyPhone);
    }

    public static String getstoretype() {
        return PreferUtils.getString("storetype", "");
    }

    public static void putstoretype(String storetype) {
        PreferUtils.put("storetype", storetype);
    }

    public static String getVisa() {
        return PreferUtils.getString("Visa", "");
    }

    public static void putVisa(String visa) {
        PreferUtils.put("Visa", visa);
    }

    /**
     * Login state is kept as a string rather than a boolean, so callers compare text, and an unset
     * state reads as the empty string, not as false.
     */
    public static String getIsLogin() {
        return PreferUtils.getString("IsLogin", "");
    }

    public static void putIsLogin(String isLogin) {
        PreferUtils.put("IsLogin", isLogin);
    }

    public static String getOverdue() {
        return PreferUtils.getString("overdue", "");
    }

    public static void putOverdue(String overdue) {
        PreferUtils.put("overdue", overdue);
    }

    public static String getIsGuide() {
        return PreferUtils.getString("IsGuide", "");
    }

    public static void putIsGuide(String isGuide) {
        PreferUtils.put("IsGuide", isGuide);
    }

    /**
     * Like the other process fields, this is a plain string with no format check on write.
     */
    public static String getLoanProcesss() {
        return PreferUtils.getString("LoanProcesss", "");
    }

    public static void putLoanProcesss(String loanProcesss) {
        PreferUtils.put("LoanProcesss", loanProcesss);
    }

    /**
     * The only integer field here: it is read as an int under DownloadApk and defaults to 0 when
     * nothing is stored.
     */
    public static int getDownloadApk() {
        return PreferUtils.getInt("DownloadApk", 0);
    }

    /**
     * Passing an int selects PreferUtils.put's int form, which matches the getInt read in
     * getDownloadApk.
     */
    public static void putDownloadApk(int downloadApk) {
        PreferUtils.put("DownloadApk", downloadApk);
    }

    public static String getDownurl() {
        return PreferUtils.getString("Downurl", "");
    }

    public static void putDownurl(String downurl) {
        PreferUtils.put("Downurl", downurl);
    }

    public static String getIsShowOrderBtn() {
        return PreferUtils.getString("IsShowOrderBtn", "");
    }

    public static void putIsShowOrderBtn(String isShowOrderBtn) {
        PreferUtils.put("IsShowOrderBtn", isShowOrderBtn);
    }

    public static String getLevel() {
        return PreferUtils.getString("Level", "");
    }

    public static void putLevel(String level) {
        PreferUtils.put("Level", level);
    }

    public static String getClientIsShow() {
        return PreferUtils.getString("ClientIsShow", "");
    }

    public static void putClientIsShow(String clientisShow) {
        PreferUtils.put("ClientIsShow", clientisShow);
    }

    public static String getDownCode() {
        return PreferUtils.getString("DownCode", "");
    }

    public static void putDownCode(String downCode) {
        PreferUtils.put("DownCode", downCode);
    }

    public static String getInformationSize() {
        return PreferUtils.getString("InformationSize", "");
    }

    public static void putInformationSize(String informationSize) {
        PreferUtils.put("InformationSize", informationSize);
    }

    public static String getDeptId() {
        return PreferUtils.getString("deptId", "");
    }

    public static void putDeptId(String deptId) {
        PreferUtils.put("deptId", deptId);
    }

    public static String getZoneno() {
        return PreferUtils.getString("zoneno", "");
    }

    public static void putZoneno(String zoneno) {
        PreferUtils.put("zoneno", zoneno);
    }

    public static String getBrno() {
        return PreferUtils.getString("brno", "");
    }

    public static void putBrno(String brno) {
        PreferUtils.put("brno", brno);
    }

    /**
     * Coordinates are kept as text, not numbers, so callers must parse them, and an unset value
     * arrives as the empty string.
     */
    public static String getlongitude() {
        return PreferUtils.getString("longitude", "");
    }

    public static void putlongitude(String longitude) {
        PreferUtils.put("longitude", longitude);
    }

    public static String getlatitude() {
        return PreferUtils.getString("latitude", "");
    }

    /**
     * Latitude is stored under its own key and written apart from longitude, so the two can be
     * read back from different updates.
     */
    public static void putlatitude(String latitude) {
        PreferUtils.put("latitude", latitude);
    }

    public static String getimageAddr() {
        return PreferUtils.getString("imageAddr", "");
    }

    public static void putimageAddr(String imageAddr) {
        PreferUtils.put("imageAddr", imageAddr);
    }

    public static String getorgId() {
        return PreferUtils.getString("orgId", "");
    }

    public static void putorgId(String orgId) {
        PreferUtils.put("orgId", orgId);
    }

    public static String getbuildManagerId() {
        return PreferUtils.getString("buildManagerId", "");
    }

    public static void putbuildManagerId(String buildManagerId) {
        PreferUtils.put("buildManagerId", buildManagerId);
    }

    public static String getRegFrom() {
        return PreferUtils.getString("regFrom", "");
    }

    /**
     * The value persists until it is overwritten, since this class has no remove or clear method
     * for any key.
     */
    public static void putRegFrom(String regFrom) {
        PreferUtils.put("regFrom", regFrom);
    }

}
