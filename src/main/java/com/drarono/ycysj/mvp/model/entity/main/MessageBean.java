/*
 * Holds one message entry as seven Strings: title, result, status, open_type, add_time, message_id
 * and message_redirect_url, each with a getter and setter and no behavior.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import java.io.Serializable;

public class MessageBean implements Serializable {
    /**
     * open_type and message_redirect_url are stored side by side; this class does not decide how a
     * message opens.
     */
    private String open_type;
    private String result;
    private String title;
    /**
     * Time is kept as text; ordering messages by it works as a plain String compare only if every
     * value shares one fixed-width format.
     */
    private String add_time;
    private String message_id;
    private String message_redirect_url;
    private String status;

    public String getOpen_type() {
        return open_type;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getMessage_redirect_url() {
        return message_redirect_url;
    }

    public void setMessage_redirect_url(String message_redirect_url) {
        this.message_redirect_url = message_redirect_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
