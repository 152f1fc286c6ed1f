/*
 * Serializable response holder whose nested result carries a single url string, read as
 * getResult().getUrl(). getResult returns null until a result is set, so that chain needs a null
 * check.
 */
package com.drarono.ycysj.di.oss;

import java.io.Serializable;

public class PhotoResponse implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
