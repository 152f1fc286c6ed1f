/*
 * Wraps a list of contacts whose entries implement the picker library's IPickerViewData, so the
 * list can be handed straight to an options picker that shows each entry's recipient_name.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ContactListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements both Serializable and IPickerViewData; the picker calls getPickerViewText to
     * label each row.
     */
    public static class ListBean implements Serializable, IPickerViewData {
        private String recipient_name;
        private String collection_object;
        private String recipient_id;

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

        public String getRecipient_id() {
            return recipient_id;
        }

        public void setRecipient_id(String recipient_id) {
            this.recipient_id = recipient_id;
        }

        /**
         * Returns recipient_name unchanged; recipient_id and collection_object are not shown, so
         * two entries with the same name display alike.
         */
        @Override
        public String getPickerViewText() {
            return getRecipient_name();
        }
    }
}
