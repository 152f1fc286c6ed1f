/*
 * Wraps a list of record entries, each with type, money, date and info Strings; the outer getter
 * returns the stored list reference, which is null until setList is called.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import java.io.Serializable;
import java.util.List;

public class RecordListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String type;
        /**
         * Money is a String, so summing entries means parsing each value; "12.50" + "7.50"
         * concatenates to "12.507.50" unless both are converted first.
         */
        private String money;
        private String date;
        private String info;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
