/*
 * Gathers one submission's fields as Strings: car and trading details, an address with its code, a
 * description, a denial_reason and an order_id, plus three attachment lists. Images arrive as
 * ImageListBean entries pairing an image_url with a file_class_id, extra images as bare URL
 * strings in more_image_list, and videos as VideoListBean entries pairing a video_url with a
 * cover_image. Nothing is computed or checked here; callers fill the object through setters and
 * read it back through getters.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SubmitjzgBean implements Serializable {
    private String vin;
    private String address;
    private String address_code;
    private String number_plate;
    private String car_model_name;
    private String engine_number;
    /**
     * Price is kept as text, so no numeric parsing or rounding happens here and a value such as
     * "12.5" is stored exactly as the caller supplied it.
     */
    private String trading_price;
    /**
     * Date is kept as a String with no format enforced by this class.
     */
    private String registration_date;
    private String description;
    private String denial_reason;
    /**
     * Typed image entries, each carrying its own file_class_id.
     */
    private List<ImageListBean> image_list;
    /**
     * Bare strings with no class id, so entries here cannot be told apart by category the way
     * image_list entries can.
     */
    private List<String> more_image_list;
    private List<VideoListBean> video_list;
    private String order_id;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_code() {
        return address_code;
    }

    public void setAddress_code(String address_code) {
        this.address_code = address_code;
    }

    public String getNumber_plate() {
        return number_plate;
    }

    public void setNumber_plate(String number_plate) {
        this.number_plate = number_plate;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public String getTrading_price() {
        return trading_price;
    }

    public void setTrading_price(String trading_price) {
        this.trading_price = trading_price;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDenial_reason() {
        return denial_reason;
    }

    public void setDenial_reason(String denial_reason) {
        this.denial_reason = denial_reason;
    }

    /**
     * Getters for the three lists return the stored references, so edits through them change this
     * bean; each list is null until its setter runs.
     */
    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public List<String> getMore_image_list() {
        return more_image_list;
    }

    public void setMore_image_list(List<String> more_image_list) {
        this.more_image_list = more_image_list;
    }

    public List<VideoListBean> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(List<VideoListBean> video_list) {
        this.video_list = video_list;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * The nested beans implement Serializable too, which Java serialization requires for them to
     * be written as part of the outer object.
     */
    public static class ImageListBean implements Serializable {
        private String image_url;
        private String file_class_id;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getFile_class_id() {
            return file_class_id;
        }

        public void setFile_class_id(String file_class_id) {
            this.file_class_id = file_class_id;
        }
    }

    /**
     * Pairs a video's URL with a separate cover image string; neither is derived from the other
     * here.
     */
    public static class VideoListBean implements Serializable {
        private String video_url;
        private String cover_image;

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }
    }
}
