/*
 * Flat record of one owner with name, id-card number, id and mobile, all Strings with no logic or
 * validation. Nothing here checks format, so a value such as the id-card number is stored exactly
 * as received, including any spacing or letter case.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

public class OwnerChooseBean implements Serializable {
    private String owner_name;
    private String owner_idcard;
    private String owner_id;
    private String owner_mobile;

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_idcard() {
        return owner_idcard;
    }

    public void setOwner_idcard(String owner_idcard) {
        this.owner_idcard = owner_idcard;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwner_mobile() {
        return owner_mobile;
    }

    public void setOwner_mobile(String owner_mobile) {
        this.owner_mobile = owner_mobile;
    }
}
