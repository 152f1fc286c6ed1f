/*
 * Serializable record for one upload entry that carries four photo slots plus applicant and loan
 * text fields. Each slot keeps a parallel set of values: a photo string (photoOne to photoFour),
 * an int progress, an int status, a display name and a URL. Status fields start at -2, which
 * equals STATUS_PHOTO_NOT, and callers move them through the STATUS_PHOTO_* codes; nothing in the
 * class enforces an order. All these fields are public, so a slot that lacks a getter or setter is
 * still read and written directly.
 */
package com.drarono.ycysj.mvp.module.imageUp.model.entity;

import java.io.Serializable;

public class GuarantorBean implements Serializable {

//
//    id	String	是	上传图片id	"1"
//    binding_id	String	是	上传绑定的对象id	"1010111"
//    binding_name	String	是	上传绑定的对象名称	"sfsdfsdf"
//    dataType	String	是	文件资源类型	"1"

    public static final int FIRST = 1;
    /**
     * Together with FIRST, these take the values 1 to 4, the same count as the four photo slot
     * groups; no member of this class reads them, so what each number selects is decided by
     * callers.
     */
    public static final int SECOND = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;

    /**
     * Photo status codes stored as plain ints; -2 is the default of every status_* field below, so
     * a fresh bean reports this code for all four slots.
     */
    public static final int STATUS_PHOTO_NOT = -2;
    public static final int STATUS_PHOTO_NOT_START = -1;
    public static final int STATUS_PHOTO_UPLOADING = 0;
    /**
     * Here 1 means finished and 2 means failed, the reverse of the face-video codes in
     * UploadItemEntity, so a status value must be read against the constant set it was written
     * with.
     */
    public static final int STATUS_PHOTO_FINSH_ALI = 1;
    public static final int STATUS_PHOTO_FAIL_ALI = 2;

    /**
     * Package-private, unlike the other fields, and null by default; code outside this package
     * must go through getId and setId.
     */
    String id;

    /*
    (1 入网申请表 2共同借款人信息表 3授权查询申请书 4电子协议书 5电子邮章)
     */
    public String photoOne;
    /**
     * dataType and flag default to null, not the empty string used by most text fields below, so a
     * caller comparing them as strings has to allow for null.
     */
    public String dataType;
    public String flag;//文档功能标识

    public String photoTwo;
    public String photoThree;
    public String photoFour;
    /**
     * mID and name also start as null; mID is a separate field from the package-private id.
     */
    public String mID;
    public String name;
    /**
     * The text fields from here to bank_card_number start as the empty string, so their getters
     * return "" rather than null until a setter runs.
     */
    public String family_address = "";
    public String issue_authority = "";//发证机关
    public String idcard_valid_starttime = "";
    public String idcard_valid_endtime = "";
    public String mobile = "";
    public String business_type = "";
    public String business_name = "";
    public String binding_id = "";
    public String binding_name = "";
    public String intention_price = "";
    public String loan_bank = "";
    public String loan_bank_no = "";
    public String user_relationship = "";
    public String user_relationship_no = "";
    public String bank_card_number = "";

    public String mobile_price = "";
    public String loan_amount = "";

    public String loan_periods_name = "";
    public String loan_periods_id = "";
    /**
     * Held as text with default "0", so callers compare strings here, not booleans.
     */
    public String is_electronic_sign = "0";//是否电子签字
    /**
     * salesmanType and applicant_id have no default and stay null until set.
     */
    public String salesmanType;//如果是电子签字的接口调用者
    public String applicant_id;//申请单id

    /**
     * Progress per photo slot, starting at 0; the class has setters for all four but no getters,
     * so readers use the public fields.
     */
    public int progress_one;
    public int progress_two;
    public int progress_three;
    public int progress_four;

    /**
     * All four start at -2 (STATUS_PHOTO_NOT). Getters exist only for slots one and two; slots
     * three and four are read through the fields.
     */
    public int status_one = -2;
    public int status_two = -2;
    public int status_three = -2;
    public int status_four = -2;

    /**
     * Display names per slot, empty by default; there are no accessors, so they are set and read
     * only through the public fields.
     */
    public String photoOneName = "";
    public String photoTwoName = "";
    public String photoThreeName = "";
    public String photoFourName = "";

    /**
     * URL per slot, empty by default; getters cover slots one and two, setters cover all four.
     */
    public String photoOneUrl = "";
    public String photoTwoUrl = "";
    public String photoThreeUrl = "";
    public String photoFourUrl = "";

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getIs_electronic_sign() {
        return is_electronic_sign;
    }

    public void setIs_electronic_sign(String is_electronic_sign) {
        this.is_electronic_sign = is_electronic_sign;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getBinding_id() {
        return binding_id;
    }

    public void setBinding_id(String binding_id) {
        this.binding_id = binding_id;
    }

    public String getBinding_name() {
        return binding_name;
    }

    public void setBinding_name(String binding_name) {
        this.binding_name = binding_name;
    }

    public String getPhotoFour() {
        return photoFour;
    }

    public String getApplicant_id() {
        return applicant_id;
    }

    public void setApplicant_id(String applicant_id) {
        this.applicant_id = applicant_id;
    }

    public void setPhotoFour(String photoFour) {
        this.photoFour = photoFour;
    }

    public String getSalesmanType() {
        return salesmanType;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public String getLoan_bank_no() {
        return loan_bank_no;
    }

    public void setLoan_bank_no(String loan_bank_no) {
        this.loan_bank_no = loan_bank_no;
    }

    public String getUser_relationship_no() {
        return user_relationship_no;
    }

    public void setUser_relationship_no(String user_relationship_no) {
        this.user_relationship_no = user_relationship_no;
    }

    public String getLoan_periods_name() {
        return loan_periods_name;
    }

    public void setLoan_periods_name(String loan_periods_name) {
        this.loan_periods_name = loan_periods_name;
    }

    public String getLoan_periods_id() {
        return loan_periods_id;
    }

    public void setLoan_periods_id(String loan_periods_id) {
        this.loan_periods_id = loan_periods_id;
    }

    public String getMobile_price() {
        return mobile_price;
    }

    public void setMobile_price(String mobile_price) {
        this.mobile_price = mobile_price;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public void setLoan_amount(String loan_amount) {
        this.loan_amount = loan_amount;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }

    public String getPhotoOne() {
        return photoOne;
    }

    public void setPhotoOne(String photoOne) {
        this.photoOne = photoOne;
    }

    public String getPhotoTwo() {
        return photoTwo;
    }

    public void setPhotoTwo(String photoTwo) {
        this.photoTwo = photoTwo;
    }

    public String getPhotoThree() {
        return photoThree;
    }

    public void setPhotoThree(String photoThree) {
        this.photoThree = photoThree;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getmID() {
        return mID;
    }

    public void setmID(String mID) {
        this.mID = mID;
    }

    public String getFamily_address() {
        return family_address;
    }

    public void setFamily_address(String family_address) {
        this.family_address = family_address;
    }

    public String getIssue_authority() {
        return issue_authority;
    }

    public void setIssue_authority(String issue_authority) {
        this.issue_authority = issue_authority;
    }

    public String getIdcard_valid_starttime() {
        return idcard_valid_starttime;
    }

    public void setIdcard_valid_starttime(String idcard_valid_starttime) {
        this.idcard_valid_starttime = idcard_valid_starttime;
    }

    public String getIdcard_valid_endtime() {
        return idcard_valid_endtime;
    }

    public void setIdcard_valid_endtime(String idcard_valid_endtime) {
        this.idcard_valid_endtime = idcard_valid_endtime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getIntention_price() {
        return intention_price;
    }

    public void setIntention_price(String intention_price) {
        this.intention_price = intention_price;
    }

    public String getUser_relationship() {
        return user_relationship;
    }

    public void setUser_relationship(String user_relationship) {
        this.user_relationship = user_relationship;
    }

    public String getLoan_bank() {
        return loan_bank;
    }

    public void setLoan_bank(String loan_bank) {
        this.loan_bank = loan_bank;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus_one() {
        return status_one;
    }

    public int getStatus_two() {
        return status_two;
    }

    /**
     * Status setters store any int as given, with no check against the STATUS_PHOTO_* codes.
     */
    public void setStatus_one(int status_one) {
        this.status_one = status_one;
    }

    public void setStatus_two(int status_two) {
        this.status_two = status_two;
    }

    public void setStatus_three(int status_three) {
        this.status_three = status_three;
    }

    public void setStatus_four(int status_four) {
        this.status_four = status_four;
    }

    /**
     * Each progress setter overwrites the stored value as given; no range is checked or clamped.
     */
    public void setProgress_one(int progress_one) {
        this.progress_one = progress_one;
    }

    public void setProgress_two(int progress_two) {
        this.progress_two = progress_two;
    }

    public void setProgress_three(int progress_three) {
        this.progress_three = progress_three;
    }

    public void setProgress_four(int progress_four) {
        this.progress_four = progress_four;
    }

    public String getPhotoOneUrl() {
        return photoOneUrl;
    }

    public String getPhotoTwoUrl() {
        return photoTwoUrl;
    }

    public void setPhotoOneUrl(String photoOneUrl) {
        this.photoOneUrl = photoOneUrl;
    }

    public void setPhotoTwoUrl(String photoTwoUrl) {
        this.photoTwoUrl = photoTwoUrl;
    }

    /**
     * Slots three and four can be set here but have no getters, so photoThreeUrl and photoFourUrl
     * are read directly from the fields.
     */
    public void setPhotoThreeUrl(String photoThreeUrl) {
        this.photoThreeUrl = photoThreeUrl;
    }

    public void setPhotoFourUrl(String photoFourUrl) {
        this.photoFourUrl = photoFourUrl;
    }
}
