/*
 * Holds the verification details for one person as plain strings with getters and setters. This
 * covers the order id, image URLs, identity-card data, address, validity period, relationship,
 * mobile number and bank card number. No method validates, parses or transforms a value. Every
 * field is a String, so Java serialization handles the whole object without custom code.
 */
package com.drarono.ycysj.mvp.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * changing fields makes previously serialized objects unreadable.
 */
public class CheckPersonDetailBean implements Serializable {
    /**
     * The field names use snake_case. If this object is read or written by Gson with its default
     * naming, the JSON keys must match these names exactly.
     */
    private String order_id;
    /**
     * The image and authorization fields hold URLs as strings. Neither the setters nor the getters
     * check their format.
     */
    private String idcard_positive_url;
    private String idcard_back_url;
    private String credit_authorization_url;
    private String handheld_authorization_url;
    private String name;
    /**
     * Stored as text rather than a number, so any leading zeros or a trailing letter are kept
     * exactly as given.
     */
    private String idcard;
    private String family_address;
    private String issue_authority;
    /**
     * The start and end of the card's validity are kept as raw strings. This class compares and
     * parses neither, so nothing ensures the start comes before the end.
     */
    private String idcard_valid_starttime;
    private String idcard_valid_endtime;
    private String user_relationship;
    private String mobile;
    /**
     * Stored as text, so long digit sequences are kept exactly and do not overflow a numeric type.
     */
    private String bank_card_number;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        // Like every setter here, this accepts null or empty values and stores them as given.
        this.order_id = order_id;
    }

    public String getIdcard_positive_url() {
        return idcard_positive_url;
    }

    public void setIdcard_positive_url(String idcard_positive_url) {
        this.idcard_positive_url = idcard_positive_url;
    }

    public String getIdcard_back_url() {
        return idcard_back_url;
    }

    public void setIdcard_back_url(String idcard_back_url) {
        this.idcard_back_url = idcard_back_url;
    }

    public String getCredit_authorization_url() {
        return credit_authorization_url;
    }

    public void setCredit_authorization_url(String credit_authorization_url) {
        this.credit_authorization_url = credit_authorization_url;
    }

    public String getHandheld_authorization_url() {
        return handheld_authorization_url;
    }

    public void setHandheld_authorization_url(String handheld_authorization_url) {
        this.handheld_authorization_url = handheld_authorization_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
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

    public String getUser_relationship() {
        return user_relationship;
    }

    public void setUser_relationship(String user_relationship) {
        this.user_relationship = user_relationship;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }
}
