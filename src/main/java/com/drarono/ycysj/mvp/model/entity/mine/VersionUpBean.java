/*
 * Describes the outcome of a version check. It holds need_update and force_update flags plus a
 * nested NewversionBean with the version, remark and download URL. Both flags are strings, so
 * callers interpret their text themselves, and newversion may be null whatever the flags hold.
 */
package com.drarono.ycysj.mvp.model.entity.mine;

import java.io.Serializable;

public class VersionUpBean implements Serializable {
    /**
     * Stored as a String with no conversion to boolean, so whatever text is set is kept unchanged.
     */
    private String need_update;
    private NewversionBean newversion;
    private String force_update;

    public String getNeed_update() {
        return need_update;
    }

    public void setNeed_update(String need_update) {
        this.need_update = need_update;
    }

    public NewversionBean getNewversion() {
        return newversion;
    }

    public void setNewversion(NewversionBean newversion) {
        this.newversion = newversion;
    }

    public String getForce_update() {
        return force_update;
    }

    public void setForce_update(String force_update) {
        this.force_update = force_update;
    }

    /**
     * Must implement Serializable as well, because serializing the outer bean also writes this
     * nested object whenever it is non-null.
     */
    public static class NewversionBean implements Serializable {
        private String version;
        private String remark;
        private String download_url;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
