/*
 * Wraps a list of entries, each pairing an order_read_power_id with an order_read_power_describe
 * String; getters return the stored references and no lookup between id and text is done.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import java.io.Serializable;
import java.util.List;

public class ReadPowerBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Pairs id and text only; duplicates in the list are kept as given, since nothing here checks
     * uniqueness.
     */
    public static class ListBean implements Serializable {
        private String order_read_power_describe;
        private String order_read_power_id;

        public String getOrder_read_power_describe() {
            return order_read_power_describe;
        }

        public void setOrder_read_power_describe(String order_read_power_describe) {
            this.order_read_power_describe = order_read_power_describe;
        }

        public String getOrder_read_power_id() {
            return order_read_power_id;
        }

        public void setOrder_read_power_id(String order_read_power_id) {
            this.order_read_power_id = order_read_power_id;
        }
    }
}
