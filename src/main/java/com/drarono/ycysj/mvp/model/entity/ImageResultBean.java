/*
 * Describes an order's media: order, user and title strings at the top, then a list of groups
 * (ListBeanX), each holding its own rule fields and a list of files (ListBean). A caller walks
 * list, then each group's list, to reach the individual file URLs and statuses. Getters return the
 * stored lists themselves, so changes made through them are seen by every holder of this object.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ImageResultBean implements Serializable {
    private List<ListBeanX> list;
    private String order_id;
    private String title;
    private String user_id;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * One group of files. type, mode, name and file_class_id are free-form strings. max and min
     * are also strings while size is an int, so checking a count against max or min means parsing
     * them first, and a non-numeric string would make that parse throw.
     */
    public static class ListBeanX implements Serializable {
        private List<ListBean> list;
        private String type;
        private String mode;
        private String name;
        private String max;
        private String file_class_id;
        /**
         * A primitive int defaults to 0 when never set, so an absent value cannot be told apart
         * from a real zero.
         */
        private int size;
        private String min;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getFile_class_id() {
            return file_class_id;
        }

        public void setFile_class_id(String file_class_id) {
            this.file_class_id = file_class_id;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        /**
         * One file in a group: file and cover URLs, an id, and an int status that defaults to 0
         * when unset.
         */
        public static class ListBean implements Serializable {
            private String file_url;
            private String cover_url;
            private int status;
            private String file_id;

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getFile_id() {
                return file_id;
            }

            public void setFile_id(String file_id) {
                this.file_id = file_id;
            }
        }
    }
}
