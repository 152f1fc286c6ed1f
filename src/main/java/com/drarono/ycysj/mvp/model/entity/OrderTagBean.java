/*
 * Groups three filter sources: business and channel lists of check/label/value options, and an
 * organization value kept as a raw Gson JsonElement. Because organization is untyped, it can hold
 * any JSON form, so a reader must test it with isJsonObject, isJsonArray or isJsonNull before
 * converting it. BusinessBean and ChannelBean have identical fields but are separate types, so
 * code written for one does not accept the other.
 */
package com.drarono.ycysj.mvp.model.entity;

import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.List;

public class OrderTagBean implements Serializable {
    private List<BusinessBean> business;
    private List<ChannelBean> channel;
    /**
     * Java null when never set, which is distinct from a JsonElement that is itself JSON null.
     */
    private JsonElement organization;

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public void setBusiness(List<BusinessBean> business) {
        this.business = business;
    }

    public List<ChannelBean> getChannel() {
        return channel;
    }

    public void setChannel(List<ChannelBean> channel) {
        this.channel = channel;
    }

    public JsonElement getOrganization() {
        return organization;
    }

    public void setOrganization(JsonElement organization) {
        this.organization = organization;
    }

    public static class BusinessBean implements Serializable {
        /**
         * A primitive check flag that stays false unless set, so options start unchecked.
         */
        private boolean check;
        private String label;
        private String value;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class ChannelBean implements Serializable {
        private boolean check;
        private String label;
        private String value;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
