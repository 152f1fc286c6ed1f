/*
 * Holds a three-level tree of entries. The root keeps a list of titled groups, each group keeps
 * its entries, and each entry can keep children of a narrower type. Entries and children both
 * carry a service name, an icon URL and an Android jump URL, and children add one more icon URL.
 * Every level is a plain getter/setter holder with no logic, so nothing is validated and any list
 * or string may be null.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object walks into the list and every nested bean. Each nested class
 * must therefore implement Serializable too, or writing a non-empty tree throws
 * NotSerializableException.
 */
public class WorkSpaceListBean implements Serializable {
    /**
     * The top level of the tree. It stays null until set, so callers must check it before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One titled group. group_list holds its entries in the order they were set.
     */
    public static class ListBean implements Serializable {
        private String group_title;
        private List<GroupListBean> group_list;

        public String getGroup_title() {
            return group_title;
        }

        public void setGroup_title(String group_title) {
            this.group_title = group_title;
        }

        public List<GroupListBean> getGroup_list() {
            return group_list;
        }

        public void setGroup_list(List<GroupListBean> group_list) {
            this.group_list = group_list;
        }

        /**
         * An entry inside a group. Its children are ChildrenBean objects, which have no children
         * list of their own, so the tree stops at this depth.
         */
        public static class GroupListBean implements Serializable {
            private String jump_android_url;
            /**
             * May be null or empty. Nothing here tells an entry with no children apart from one
             * whose children were never set.
             */
            private List<ChildrenBean> children;
            private String service_name;
            private String icon_url;

            public String getJump_android_url() {
                return jump_android_url;
            }

            public void setJump_android_url(String jump_android_url) {
                this.jump_android_url = jump_android_url;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            /**
             * A leaf entry. It has its parent entry's fields minus children, plus
             * left_top_icon_url.
             */
            public static class ChildrenBean implements Serializable {
                private String jump_android_url;
                private String service_name;
                private String left_top_icon_url;
                private String icon_url;

                public String getJump_android_url() {
                    return jump_android_url;
                }

                public void setJump_android_url(String jump_android_url) {
                    this.jump_android_url = jump_android_url;
                }

                public String getService_name() {
                    return service_name;
                }

                public void setService_name(String service_name) {
                    this.service_name = service_name;
                }

                public String getLeft_top_icon_url() {
                    return left_top_icon_url;
                }

                public void setLeft_top_icon_url(String left_top_icon_url) {
                    this.left_top_icon_url = left_top_icon_url;
                }

                public String getIcon_url() {
                    return icon_url;
                }

                public void setIcon_url(String icon_url) {
                    this.icon_url = icon_url;
                }
            }
        }
    }
}
