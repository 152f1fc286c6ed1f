/*
 * Recursive tree node: each node has an id, a name, a selected flag and a children list of the
 * same type, so a whole hierarchy fits in one object. A leaf's children may be null or empty, and
 * any walk over the tree must handle both cases.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class OrderSearchBean implements Serializable {
    private boolean selected;
    private List<OrderSearchBean> children;
    private String id;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<OrderSearchBean> getChildren() {
        return children;
    }

    public void setChildren(List<OrderSearchBean> children) {
        this.children = children;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
