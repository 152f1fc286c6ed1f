/*
 * Describes one file-type slot: its id, name, size, minimum and maximum length, a readonly flag
 * and the file paths already attached. Only size is numeric. min_length, max_length and readonly
 * are strings, so callers must convert and compare them themselves.
 */
package com.drarono.ycysj.mvp.module.imageUp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PhotoTypeBean implements Serializable {
    /**
     * file_path, readonly and id are public and also have accessors, so other code can change them
     * directly without going through the setters.
     */
    public List<String> file_path;
    public String readonly;
    private String min_length;
    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    private int size;
    private String file_name;
    public String id;
    private String max_length;
    private String file_type_name;

    public List<String> getFile_path() {
        return file_path;
    }

    public void setFile_path(List<String> file_path) {
        this.file_path = file_path;
    }

    public String getReadonly() {
        return readonly;
    }

    public void setReadonly(String readonly) {
        this.readonly = readonly;
    }

    public String getMin_length() {
        return min_length;
    }

    public void setMin_length(String min_length) {
        this.min_length = min_length;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMax_length() {
        return max_length;
    }

    public void setMax_length(String max_length) {
        this.max_length = max_length;
    }

    public String getFile_type_name() {
        return file_type_name;
    }

    public void setFile_type_name(String file_type_name) {
        this.file_type_name = file_type_name;
    }
}
