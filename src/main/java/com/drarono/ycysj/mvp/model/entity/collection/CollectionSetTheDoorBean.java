/*
 * Carries one visit collection record keyed by order_id and recipient_id: twelve String fields
 * plus a list of image strings and a list of VideoListBean entries. Accessors store and return
 * exactly what they are given, with no checks, so every field, lists included, is null until set.
 * Both classes implement Serializable, but the whole record serializes only if the lists placed in
 * it are serializable too.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import java.io.Serializable;
import java.util.List;

public class CollectionSetTheDoorBean implements Serializable {

    private String order_id;
    private String recipient_id;
    /**
     * The address is split across two independent fields; nothing here joins them or checks that
     * both are set.
     */
    private String province_city_district;
    private String detailed_address;
    private String collection_mark;
    private String collection_result;
    private String intentional_repayment_date;
    private String intentional_repayment_amount;
    private String collection_date;
    private String collection_post;
    private String collection_people;
    private String remark;
    /**
     * Holds strings only; nothing here opens, checks or loads what they name.
     */
    private List<String> collection_image;
    /**
     * Typed to the nested VideoListBean. It has the same two fields as
     * CollectionTheDoorBean.CollectionVideoBean but is a different class, so a list of one cannot
     * be assigned to the other without copying each entry.
     */
    private List<VideoListBean> collection_video;

    public String getCollection_mark() {
        return collection_mark;
    }

    public void setCollection_mark(String collection_mark) {
        this.collection_mark = collection_mark;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getRecipient_id() {
        return recipient_id;
    }

    public void setRecipient_id(String recipient_id) {
        this.recipient_id = recipient_id;
    }

    public String getProvince_city_district() {
        return province_city_district;
    }

    public void setProvince_city_district(String province_city_district) {
        this.province_city_district = province_city_district;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this bean; the same holds
     * for getCollection_video.
     */
    public List<String> getCollection_image() {
        return collection_image;
    }

    public void setCollection_image(List<String> collection_image) {
        this.collection_image = collection_image;
    }

    public List<VideoListBean> getCollection_video() {
        return collection_video;
    }

    public void setCollection_video(List<VideoListBean> collection_video) {
        this.collection_video = collection_video;
    }

    public String getCollection_result() {
        return collection_result;
    }

    public void setCollection_result(String collection_result) {
        this.collection_result = collection_result;
    }

    public String getIntentional_repayment_date() {
        return intentional_repayment_date;
    }

    public void setIntentional_repayment_date(String intentional_repayment_date) {
        this.intentional_repayment_date = intentional_repayment_date;
    }

    public String getIntentional_repayment_amount() {
        return intentional_repayment_amount;
    }

    public void setIntentional_repayment_amount(String intentional_repayment_amount) {
        this.intentional_repayment_amount = intentional_repayment_amount;
    }

    public String getCollection_date() {
        return collection_date;
    }

    public void setCollection_date(String collection_date) {
        this.collection_date = collection_date;
    }

    public String getCollection_post() {
        return collection_post;
    }

    public void setCollection_post(String collection_post) {
        this.collection_post = collection_post;
    }

    public String getCollection_people() {
        return collection_people;
    }

    public void setCollection_people(String collection_people) {
        this.collection_people = collection_people;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * One video entry with two independent String fields, both null until set; setting video_url
     * does not fill cover_image.
     */
    public static class VideoListBean implements Serializable {

        private String video_url;
        private String cover_image;

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
