/*
 * Holds one row of collection history as seven String fields with plain getters and setters, each
 * null until set. Unlike the other collection beans it does not implement Serializable. An
 * instance therefore cannot be written with Java serialization, either on its own or as a field of
 * a serialized object.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

public class CollectionRecordBean  {

    private String collection_id;
    private String collection_type;
    private String collection_date;
    private String collection_result;
    /**
     * A single text value, where the phone and visit beans split this into a separate date and
     * amount; nothing here joins or splits them.
     */
    private String intentional_repayment;
    private String collection_people;
    private String collection_post;

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public String getCollection_type() {
        return collection_type;
    }

    public void setCollection_type(String collection_type) {
        this.collection_type = collection_type;
    }

    public String getCollection_date() {
        return collection_date;
    }

    public void setCollection_date(String collection_date) {
        this.collection_date = collection_date;
    }

    public String getCollection_result() {
        return collection_result;
    }

    public void setCollection_result(String collection_result) {
        this.collection_result = collection_result;
    }

    public String getIntentional_repayment() {
        return intentional_repayment;
    }

    public void setIntentional_repayment(String intentional_repayment) {
        this.intentional_repayment = intentional_repayment;
    }

    public String getCollection_people() {
        return collection_people;
    }

    public void setCollection_people(String collection_people) {
        this.collection_people = collection_people;
    }

    public String getCollection_post() {
        return collection_post;
    }

    public void setCollection_post(String collection_post) {
        this.collection_post = collection_post;
    }
}
