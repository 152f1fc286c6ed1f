/*
 * Holds one visit collection record: eleven String fields including recipient_name and
 * collection_object, a list of image strings and a list of CollectionVideoBean entries. Each
 * accessor stores or returns the field as is, with no checks. Every field is null until set, and
 * the list getters hand out the stored list itself. Both classes implement Serializable without a
 * declared serialVersionUID, so a change to their fields changes the derived id.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import java.io.Serializable;
import java.util.List;

public class CollectionTheDoorBean  implements Serializable {

    private String province_city_district;
    private String detailed_address;
    /**
     * recipient_name and collection_object take the place of the ids in CollectionSetTheDoorBean,
     * and this class has no collection_mark field. Values therefore cannot be moved one-to-one
     * between the two.
     */
    private String recipient_name;
    private String collection_result;
    private String intentional_repayment_date;
    private String intentional_repayment_amount;
    private String collection_date;
    private String collection_post;
    private String collection_object;
    private String collection_people;
    private String remark;
    /**
     * Null until setCollection_image is called, not an empty list, so iterating it on a fresh
     * instance throws NullPointerException.
     */
    private List<String> collection_image;

    public String getRecipient_name() {
        return recipient_name;
    }

    public void setRecipient_name(String recipient_name) {
        this.recipient_name = recipient_name;
    }

    public String getCollection_object() {
        return collection_object;
    }

    public void setCollection_object(String collection_object) {
        this.collection_object = collection_object;
    }

    /**
     * Declared among the methods but an ordinary instance field like the others above. Having no
     * initialiser, its position has no effect on construction.
     */
    private List<CollectionVideoBean> collection_video;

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

    public List<String> getCollection_image() {
        return collection_image;
    }

    public void setCollection_image(List<String> collection_image) {
        this.collection_image = collection_image;
    }

    public List<CollectionVideoBean> getCollection_video() {
        return collection_video;
    }

    public void setCollection_video(List<CollectionVideoBean> collection_video) {
        this.collection_video = collection_video;
    }

    /**
     * Same two fields as CollectionSetTheDoorBean.VideoListBean, but a separate type. Converting
     * between them means copying video_url and cover_image entry by entry.
     */
    public static class CollectionVideoBean implements Serializable {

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
