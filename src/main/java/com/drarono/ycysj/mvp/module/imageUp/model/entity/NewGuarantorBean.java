/*
 * Serializable record for an upload entry with eighteen photo slots and none of the applicant or
 * loan text fields that GuarantorBean carries. Each slot keeps a photo string, an int progress, an
 * int status, a display name and a URL, in five parallel field blocks that whoever updates them
 * must keep in step. Status fields start at -2, equal to STATUS_PHOTO_NOT, and callers move them
 * through the STATUS_PHOTO_* codes. Fields are public, so a slot whose getter or setter is absent
 * is still reachable directly, and a slot's spelling differs between blocks, which matters when
 * searching by name.
 */
package com.drarono.ycysj.mvp.module.imageUp.model.entity;

import java.io.Serializable;

public class NewGuarantorBean implements Serializable {


    /**
     * Values 1 to 18, matching the eighteen entries of each field block below; none is read inside
     * this class, so the mapping from number to field is left to callers.
     */
    public static final int FIRST = 1;//首付证明
    public static final int SECOND = 2;//资产证明
    public static final int THREE = 3;//行驶证

    public static final int FOUR = 4;//交强险
    public static final int FIVE = 5;//商业险
    public static final int SIX = 6;//车身拍照
    public static final int SEVEN = 7;//授权查询申请
    public static final int EIGHT = 8;
    public static final int NINE = 9;
    public static final int TEN = 10;
    public static final int ELEVEN = 11;
    /**
     * Spelled TWELEVE here, while the status and progress fields use twelve and the photo, name
     * and URL fields use Tweleve.
     */
    public static final int TWELEVE = 12;
    public static final int THIRTEEN = 13;
    public static final int FOURTEEN = 14;
    /**
     * FIVETEEN pairs with fields spelled fiveteen or Fiveteen in every block.
     */
    public static final int FIVETEEN = 15;
    public static final int SIXTEEN = 16;
    public static final int SEVENTEEN = 17;
    /**
     * The last slot; adding a nineteenth slot would mean a new constant plus a field in each of
     * the five blocks and the matching accessors.
     */
    public static final int EIGHTTEEN = 18;

    /**
     * These carry the same values as GuarantorBean's codes, so a status number means the same in
     * both beans; -2 is the default of every status_* field below.
     */
    public static final int STATUS_PHOTO_NOT = -2;
    public static final int STATUS_PHOTO_NOT_START = -1;
    public static final int STATUS_PHOTO_UPLOADING = 0;
    /**
     * Here 1 is finished and 2 is failed, the reverse of UploadItemEntity's face-video codes,
     * where 1 is failure and 2 is success.
     */
    public static final int STATUS_PHOTO_FINSH_ALI = 1;
    public static final int STATUS_PHOTO_FAIL_ALI = 2;

    /**
     * Package-private and null by default; code in other packages reaches it through getId and
     * setId.
     */
    String id;

    /*
    (1 入网申请表 2共同借款人信息表 3授权查询申请书 4电子协议书 5电子邮章)
     */
    public String photoOne;
    /**
     * All eighteen photo fields default to null, unlike the name and URL blocks, which default to
     * the empty string.
     */
    public String photoTwo;
    public String photoThree;
    public String photoFour;
    public String photoFive;
    public String photoSix;
    public String photoSeven;
    public String photoEight;
    public String photoNine;
    public String photoTen;
    public String photoEleven;
    public String photoTweleve;
    public String photoThirteen;
    public String photoFourteen;
    public String photoFiveteen;
    /**
     * Slots sixteen to eighteen use the mixed-case SixTeen, SevenTeen and Eightteen here and in
     * the name and URL blocks, while the progress and status blocks use the lowercase sixteen,
     * seventeen and eightteen.
     */
    public String photoSixTeen;
    public String photoSevenTeen;
    public String photoEightteen;
    /**
     * Progress for each slot, starting at 0; there are setters for all eighteen and no getters, so
     * readers use the fields.
     */
    public int progress_one;
    public int progress_two;
    public int progress_three;
    public int progress_four;
    public int progress_five;
    public int progress_six;
    public int progress_seven;
    public int progress_eight;
    public int progress_nine;
    public int progress_ten;
    public int progress_eleven;
    public int progress_twelve;
    public int progress_thirteen;
    public int progress_fourteen;
    public int progress_fiveteen;
    public int progress_sixteen;
    public int progress_seventeen;
    public int progress_eightteen;

    /**
     * All eighteen statuses start at -2 (STATUS_PHOTO_NOT); getters exist only for slots one and
     * two.
     */
    public int status_one = -2;
    public int status_two = -2;
    public int status_three = -2;
    public int status_four = -2;
    public int status_five = -2;
    public int status_six = -2;
    public int status_seven = -2;
    public int status_eight = -2;
    public int status_nine = -2;
    public int status_ten = -2;
    public int status_eleven = -2;
    public int status_twelve = -2;
    public int status_thirteen = -2;
    public int status_fourteen = -2;
    public int status_fiveteen = -2;
    public int status_sixteen = -2;
    public int status_seventeen = -2;
    public int status_eightteen = -2;

    /**
     * Display names, empty by default and without accessors; they are read and written only
     * through the public fields.
     */
    public String photoOneName = "";
    public String photoTwoName = "";
    public String photoThreeName = "";
    public String photoFourName = "";
    public String photoFiveName = "";
    public String photoSixName = "";
    public String photoSevenName = "";
    public String photoEightName = "";

    public String photoNineName = "";
    public String photoTenName = "";
    public String photoElevenName = "";
    public String photoTweleveName = "";
    public String photoThirteenName = "";
    public String photoFourteenName = "";
    public String photoFiveteenName = "";
    public String photoSixTeenName = "";
    public String photoSevenTeenName = "";
    public String photoEightteenName = "";

    /**
     * URLs, empty by default; getters cover only slots one and two, while setters cover all
     * eighteen.
     */
    public String photoOneUrl = "";
    public String photoTwoUrl = "";
    public String photoThreeUrl = "";
    public String photoFourUrl = "";
    public String photoFiveUrl = "";
    public String photoSixUrl = "";
    public String photoSevenUrl = "";
    public String photoEightUrl = "";

    public String photoNineUrl = "";
    public String photoTenUrl = "";
    public String photoElevenUrl = "";
    public String photoTweleveUrl = "";
    public String photoThirteenUrl = "";
    public String photoFourteenUrl = "";
    public String photoFiveteenUrl = "";
    public String photoSixTeenUrl = "";
    public String photoSevenTeenUrl = "";
    public String photoEightteenUrl = "";

    /**
     * Photo accessors for slots five to eighteen come first, then slots one to four further down;
     * every photo slot has both a getter and a setter.
     */
    public String getPhotoFive() {
        return photoFive;
    }

    public void setPhotoFive(String photoFive) {
        this.photoFive = photoFive;
    }

    public String getPhotoSix() {
        return photoSix;
    }

    public void setPhotoSix(String photoSix) {
        this.photoSix = photoSix;
    }

    public String getPhotoSeven() {
        return photoSeven;
    }

    public void setPhotoSeven(String photoSeven) {
        this.photoSeven = photoSeven;
    }

    public String getPhotoEight() {
        return photoEight;
    }

    public void setPhotoEight(String photoEight) {
        this.photoEight = photoEight;
    }

    public String getPhotoNine() {
        return photoNine;
    }

    public void setPhotoNine(String photoNine) {
        this.photoNine = photoNine;
    }

    public String getPhotoTen() {
        return photoTen;
    }

    public void setPhotoTen(String photoTen) {
        this.photoTen = photoTen;
    }

    public String getPhotoEleven() {
        return photoEleven;
    }

    public void setPhotoEleven(String photoEleven) {
        this.photoEleven = photoEleven;
    }

    public String getPhotoTweleve() {
        return photoTweleve;
    }

    public void setPhotoTweleve(String photoTweleve) {
        this.photoTweleve = photoTweleve;
    }

    public String getPhotoThirteen() {
        return photoThirteen;
    }

    public void setPhotoThirteen(String photoThirteen) {
        this.photoThirteen = photoThirteen;
    }

    public String getPhotoFourteen() {
        return photoFourteen;
    }

    public void setPhotoFourteen(String photoFourteen) {
        this.photoFourteen = photoFourteen;
    }

    public String getPhotoFiveteen() {
        return photoFiveteen;
    }

    public void setPhotoFiveteen(String photoFiveteen) {
        this.photoFiveteen = photoFiveteen;
    }

    public String getPhotoSixTeen() {
        return photoSixTeen;
    }

    public void setPhotoSixTeen(String photoSixTeen) {
        this.photoSixTeen = photoSixTeen;
    }

    public String getPhotoSevenTeen() {
        return photoSevenTeen;
    }

    public void setPhotoSevenTeen(String photoSevenTeen) {
        this.photoSevenTeen = photoSevenTeen;
    }

    public String getPhotoEightteen() {
        return photoEightteen;
    }

    public void setPhotoEightteen(String photoEightteen) {
        this.photoEightteen = photoEightteen;
    }



    /**
     * Slots one to four, placed after the higher slots.
     */
    public String getPhotoFour() {
        return photoFour;
    }

    public void setPhotoFour(String photoFour) {
        this.photoFour = photoFour;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Status getters stop at slot two, so status_three through status_eightteen are read from the
     * fields.
     */
    public int getStatus_one() {
        return status_one;
    }

    public int getStatus_two() {
        return status_two;
    }

    /**
     * Each status setter stores its int as given, with no check against the STATUS_PHOTO_* codes,
     * and changes only its own slot.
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

    public void setStatus_five(int status_five) {
        this.status_five = status_five;
    }

    public void setStatus_six(int status_six) {
        this.status_six = status_six;
    }

    public void setStatus_seven(int status_seven) {
        this.status_seven = status_seven;
    }

    public void setStatus_eight(int status_eight) {
        this.status_eight = status_eight;
    }

    public void setStatus_nine(int status_nine) {
        this.status_nine = status_nine;
    }

    public void setStatus_ten(int status_ten) {
        this.status_ten = status_ten;
    }

    public void setStatus_eleven(int status_eleven) {
        this.status_eleven = status_eleven;
    }

    public void setStatus_twelve(int status_twelve) {
        this.status_twelve = status_twelve;
    }

    public void setStatus_thirteen(int status_thirteen) {
        this.status_thirteen = status_thirteen;
    }

    public void setStatus_fourteen(int status_fourteen) {
        this.status_fourteen = status_fourteen;
    }

    public void setStatus_fiveteen(int status_fiveteen) {
        this.status_fiveteen = status_fiveteen;
    }

    public void setStatus_sixteen(int status_sixteen) {
        this.status_sixteen = status_sixteen;
    }

    public void setStatus_seventeen(int status_seventeen) {
        this.status_seventeen = status_seventeen;
    }

    public void setStatus_eightteen(int status_eightteen) {
        this.status_eightteen = status_eightteen;
    }

    /**
     * Progress setters overwrite the value as given; no range is checked or clamped.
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

    public void setProgress_five(int progress_five) {
        this.progress_five = progress_five;
    }

    public void setProgress_six(int progress_six) {
        this.progress_six = progress_six;
    }

    public void setProgress_seven(int progress_seven) {
        this.progress_seven = progress_seven;
    }

    public void setProgress_eight(int progress_eight) {
        this.progress_eight = progress_eight;
    }

    public void setProgress_nine(int progress_nine) {
        this.progress_nine = progress_nine;
    }

    public void setProgress_ten(int progress_ten) {
        this.progress_ten = progress_ten;
    }

    public void setProgress_eleven(int progress_eleven) {
        this.progress_eleven = progress_eleven;
    }

    public void setProgress_twelve(int progress_twelve) {
        this.progress_twelve = progress_twelve;
    }

    public void setProgress_thirteen(int progress_thirteen) {
        this.progress_thirteen = progress_thirteen;
    }

    public void setProgress_fourteen(int progress_fourteen) {
        this.progress_fourteen = progress_fourteen;
    }

    public void setProgress_fiveteen(int progress_fiveteen) {
        this.progress_fiveteen = progress_fiveteen;
    }

    public void setProgress_sixteen(int progress_sixteen) {
        this.progress_sixteen = progress_sixteen;
    }

    public void setProgress_seventeen(int progress_seventeen) {
        this.progress_seventeen = progress_seventeen;
    }

    public void setProgress_eightteen(int progress_eightteen) {
        this.progress_eightteen = progress_eightteen;
    }

    /**
     * URL getters exist only for slots one and two.
     */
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
     * From slot three on there are only setters, so reading photoThreeUrl through
     * photoEightteenUrl goes through the public fields.
     */
    public void setPhotoThreeUrl(String photoThreeUrl) {
        this.photoThreeUrl = photoThreeUrl;
    }

    public void setPhotoFourUrl(String photoFourUrl) {
        this.photoFourUrl = photoFourUrl;
    }

    public void setPhotoFiveUrl(String photoFiveUrl) {
        this.photoFiveUrl = photoFiveUrl;
    }

    public void setPhotoSixUrl(String photoSixUrl) {
        this.photoSixUrl = photoSixUrl;
    }

    public void setPhotoSevenUrl(String photoSevenUrl) {
        this.photoSevenUrl = photoSevenUrl;
    }

    public void setPhotoEightUrl(String photoEightUrl) {
        this.photoEightUrl = photoEightUrl;
    }

    public void setPhotoNineUrl(String photoNineUrl) {
        this.photoNineUrl = photoNineUrl;
    }

    public void setPhotoTenUrl(String photoTenUrl) {
        this.photoTenUrl = photoTenUrl;
    }

    public void setPhotoElevenUrl(String photoElevenUrl) {
        this.photoElevenUrl = photoElevenUrl;
    }

    public void setPhotoTweleveUrl(String photoTweleveUrl) {
        this.photoTweleveUrl = photoTweleveUrl;
    }

    public void setPhotoThirteenUrl(String photoThirteenUrl) {
        this.photoThirteenUrl = photoThirteenUrl;
    }

    public void setPhotoFourteenUrl(String photoFourteenUrl) {
        this.photoFourteenUrl = photoFourteenUrl;
    }

    public void setPhotoFiveteenUrl(String photoFiveteenUrl) {
        this.photoFiveteenUrl = photoFiveteenUrl;
    }

    public void setPhotoSixTeenUrl(String photoSixTeenUrl) {
        this.photoSixTeenUrl = photoSixTeenUrl;
    }

    public void setPhotoSevenTeenUrl(String photoSevenTeenUrl) {
        this.photoSevenTeenUrl = photoSevenTeenUrl;
    }

    /**
     * Each URL setter writes only its own slot's field, so the photo, status and progress of that
     * slot are left unchanged.
     */
    public void setPhotoEightteenUrl(String photoEightteenUrl) {
        this.photoEightteenUrl = photoEightteenUrl;
    }
}
