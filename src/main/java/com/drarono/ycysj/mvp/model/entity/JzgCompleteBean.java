/*
 * Holds the full result of one vehicle assessment as flat String fields plus three lists, filled
 * and read only through getters and setters. The caller creates ImageListBean and VideoListBean
 * instances, puts them into lists and hands each list over whole through setImage_list and
 * setVideo_list. more_image_list holds plain strings. Three fields start as empty strings and all
 * others as null, so a reader sees a different empty state depending on the field. Nothing here
 * parses prices, dates or mileage.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the actual List object the caller passed in, so that List
 * implementation must itself be serializable (ArrayList is) for an instance to be written.
 */
public class JzgCompleteBean implements Serializable{

    private String order_id;
    /**
     * assessment_price and manufacturer_price are plain text; nothing relates them, and numeric
     * use requires parsing.
     */
    private String assessment_price;
    private String assessment_des;
    private String vin;
    private String address;
    /**
     * address_code is set separately from address, and no method keeps the two in step.
     */
    private String address_code;
    private String car_model_name;
    private String manufacturer_price;
    private String car_type;
    private String fuel;
    private String exhaust;
    private String transmission_type;
    private String seating;
    /**
     * registration_date and production_date are stored as given, with no format check and no
     * ordering enforced between them.
     */
    private String registration_date;
    private String production_date;
    private String number_plate;
    private String service;
    private String car_color;
    private String engine_number;
    private String board_address;
    private String mileage;
    private String valuation_sponsor;
    private String organization;
    /**
     * valuation_report_url is stored as given; nothing here checks that it is a well-formed URL.
     */
    private String valuation_report_url;
    /**
     * The element types ImageListBean and VideoListBean implement Serializable, so Java
     * serialization of this object also covers these lists.
     */
    private List<ImageListBean> image_list;
    /**
     * Unlike image_list, these entries carry only a string each, with no file_class_id attached.
     */
    private List<String> more_image_list;
    private List<VideoListBean> video_list;
    /**
     * With an empty-string default, getSubmit_date returns "" rather than null on a fresh object.
     * A setter call with null still replaces it with null.
     */
    private String submit_date = "";
    private String complete_date = "";
    /**
     * This field shares the empty-string default of submit_date and complete_date; every other
     * String field here starts as null.
     */
    private String car_brand_name = "";

    public String getSubmit_date() {
        return submit_date;
    }

    public void setSubmit_date(String submit_date) {
        this.submit_date = submit_date;
    }

    public String getComplete_date() {
        return complete_date;
    }

    public void setComplete_date(String complete_date) {
        this.complete_date = complete_date;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public String getValuation_report_url() {
        return valuation_report_url;
    }

    public void setValuation_report_url(String valuation_report_url) {
        this.valuation_report_url = valuation_report_url;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAssessment_price() {
        return assessment_price;
    }

    public void setAssessment_price(String assessment_price) {
        this.assessment_price = assessment_price;
    }

    public String getAssessment_des() {
        return assessment_des;
    }

    public void setAssessment_des(String assessment_des) {
        this.assessment_des = assessment_des;
    }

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

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    public String getManufacturer_price() {
        return manufacturer_price;
    }

    public void setManufacturer_price(String manufacturer_price) {
        this.manufacturer_price = manufacturer_price;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getExhaust() {
        return exhaust;
    }

    public void setExhaust(String exhaust) {
        this.exhaust = exhaust;
    }

    public String getTransmission_type() {
        return transmission_type;
    }

    public void setTransmission_type(String transmission_type) {
        this.transmission_type = transmission_type;
    }

    public String getSeating() {
        return seating;
    }

    public void setSeating(String seating) {
        this.seating = seating;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
    }

    public String getProduction_date() {
        return production_date;
    }

    public void setProduction_date(String production_date) {
        this.production_date = production_date;
    }

    public String getNumber_plate() {
        return number_plate;
    }

    public void setNumber_plate(String number_plate) {
        this.number_plate = number_plate;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getCar_color() {
        return car_color;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public String getBoard_address() {
        return board_address;
    }

    public void setBoard_address(String board_address) {
        this.board_address = board_address;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getValuation_sponsor() {
        return valuation_sponsor;
    }

    public void setValuation_sponsor(String valuation_sponsor) {
        this.valuation_sponsor = valuation_sponsor;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's list. It is null until setImage_list runs.
     */
    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list are seen
     * here as well.
     */
    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    /**
     * Works like image_list: the returned list is the stored one, and it is null before its setter
     * runs.
     */
    public List<String> getMore_image_list() {
        return more_image_list;
    }

    public void setMore_image_list(List<String> more_image_list) {
        this.more_image_list = more_image_list;
    }

    public List<VideoListBean> getVideo_list() {
        return video_list;
    }

    /**
     * Stores the given list as is; a null or empty list is accepted without complaint.
     */
    public void setVideo_list(List<VideoListBean> video_list) {
        this.video_list = video_list;
    }

    /**
     * Each image entry pairs a file_class_id with an image_url. This class implements
     * Serializable.
     */
    public static class ImageListBean implements Serializable {

        /**
         * file_class_id is kept as text with no check on its content; each entry is independent of
         * the others in the list.
         */
        private String file_class_id;
        private String image_url;

        public String getFile_class_id() {
            return file_class_id;
        }

        public void setFile_class_id(String file_class_id) {
            this.file_class_id = file_class_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * Each video entry pairs a cover image with a video URL. This class implements
     * Serializable.
     */
    public static class VideoListBean implements Serializable {

        /**
         * Either field can be null on its own; nothing here requires a cover image to accompany a
         * video URL.
         */
        private String cover_image;
        private String video_url;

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
