/*
 * Splits identity data into two nested parts. FrontBean holds the name, idcard number and address,
 * and BackBean holds the issuing authority and the validity start and end. The outer object only
 * links the two, and either side may be null on its own. A caller reading one side therefore must
 * not assume the other was filled.
 */
package com.drarono.ycysj.mvp.module.imageUp.model.entity;

import java.io.Serializable;

public class CheckidentityData implements Serializable {
    private FrontBean front;
    private BackBean back;

    public FrontBean getFront() {
        return front;
    }

    public void setFront(FrontBean front) {
        this.front = front;
    }

    public BackBean getBack() {
        return back;
    }

    public void setBack(BackBean back) {
        this.back = back;
    }

    /**
     * Both nested classes implement Serializable because serializing the outer object also writes
     * them.
     */
    public static class FrontBean implements Serializable {
        private String name;
        private String idcard;
        private String address;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    public static class BackBean implements Serializable {
        private String authority;
        /**
         * valid_start and valid_end are plain strings. Nothing checks that the start comes before
         * the end, or parses either one as a date.
         */
        private String valid_start;
        private String valid_end;

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        public String getValid_start() {
            return valid_start;
        }

        public void setValid_start(String valid_start) {
            this.valid_start = valid_start;
        }

        public String getValid_end() {
            return valid_end;
        }

        public void setValid_end(String valid_end) {
            this.valid_end = valid_end;
        }
    }
}
