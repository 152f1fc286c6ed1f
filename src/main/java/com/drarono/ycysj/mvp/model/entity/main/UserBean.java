/*
 * Holds a user profile as seven Strings, a name, mobile, province and city names, character,
 * header_url and auth_organize, with paired getters and setters and Serializable for Java
 * serialization.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import java.io.Serializable;

public class UserBean implements Serializable {
    private String name;
    private String mobile;
    /**
     * Province and city are names only; no codes are kept, unlike VendorManagerBean, which stores
     * both a name and a code.
     */
    private String province_name;
    private String city_name;
    private String character;
    /**
     * The URL is stored as text without parsing, so an invalid or null value only surfaces where
     * it is loaded.
     */
    private String header_url;
    private String auth_organize;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getHeader_url() {
        return header_url;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public String getAuth_organize() {
        return auth_organize;
    }

    public void setAuth_organize(String auth_organize) {
        this.auth_organize = auth_organize;
    }
}
