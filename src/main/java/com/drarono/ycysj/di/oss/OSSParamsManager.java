/*
 * Holds one OSSParams per parameters URL in a static map shared across the process; each accessor
 * is synchronized on the class.
 */
package com.drarono.ycysj.di.oss;

import java.util.HashMap;
import java.util.Map;

public class OSSParamsManager {

    private static Map<String, OSSParams> datas = new HashMap<>();

    /**
     * upDataOss fills these fields but leaves endpoint and bucketName at their defaults; it stores
     * the response's dir value in baseObjectKey, so dir itself stays unset.
     */
    public static class OSSParams {
        public String accessKeyId;
        public String secretKeyId;
        public String securityToken;
        public long expire;
        public String endpoint = "http://oss-cn-hangzhou.aliyuncs.com";
        public String bucketName = "drarono-static";
        public String baseObjectKey;
        public String host;
        public String dir;
        public String fid;
        public String callback;
    }

    public synchronized static OSSParams getOSSParams(String ossParamsUrl){
        return datas.get(ossParamsUrl);
    }
    public synchronized static void putOSSParams(String ossParamsUrl,OSSParams ossParams){
         datas.put(ossParamsUrl,ossParams);
    }
    public synchronized static void clearOSSParams(String ossParamsUrl){
        datas.remove(ossParamsUrl);
    }
}
