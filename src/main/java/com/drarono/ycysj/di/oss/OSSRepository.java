/*
 * Fetches OSS upload credentials from a parameters URL and caches them in OSSParamsManager, as a
 * process-wide singleton. getOSSSDKParams reuses a cached entry and otherwise calls upDataOss.
 * upDataOss performs a blocking GET, parses the JSON reply and stores the result.
 */
package com.drarono.ycysj.di.oss;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Response;

public class OSSRepository implements IOSSRepository {
    @Override
    public boolean getOSSSDKParams(String ossParamsUrl) {
        OSSParamsManager.OSSParams ossParams = OSSParamsManager.getOSSParams(ossParamsUrl);
        if (ossParams != null) {
            return true;
        } else {
            return upDataOss(ossParamsUrl);
        }
    }

    //请求并缓存上传所需的OSS参数
    public boolean upDataOss(String ossParamsUrl) {
        String accessKeyId = "";//上传标识
        String secretKeyId = "";//上传密钥
        String securityToken = "";
        String objectKey = "";//上传key
        Long expire = 0l;//失效时间
        String host = "";//域名
        String fid = "";
        String callback = "";
        try {
            // execute() runs synchronously, so the caller blocks until the response arrives; on
            // the Android main thread it would throw NetworkOnMainThreadException.
            Response response = OkHttpUtils.get()
                    .url(ossParamsUrl)
                    .build()
                    .execute();

            String responseStr = response.body().string();
            JsonParser parser = new JsonParser();
            JsonElement mJson = parser.parse(responseStr);
            JsonObject data = mJson.getAsJsonObject();
            JsonElement result = data.get("result");
            // Every value is read from the "result" object, and "dir" becomes baseObjectKey. A
            // missing key yields a null JsonElement and a NullPointerException, which the catch
            // turns into false with nothing cached.
            accessKeyId = result.getAsJsonObject().get("accessid").getAsString();
            secretKeyId = result.getAsJsonObject().get("AccessKeySecret").getAsString();
            securityToken = result.getAsJsonObject().get("token").getAsString();
            objectKey = result.getAsJsonObject().get("dir").getAsString();
            expire = result.getAsJsonObject().get("expire").getAsLong();
            host = result.getAsJsonObject().get("host").getAsString();
            fid = result.getAsJsonObject().get("fid").getAsString();
            callback = result.getAsJsonObject().get("callback").getAsString();
            OSSParamsManager.OSSParams ossParams = new OSSParamsManager.OSSParams();
            ossParams.accessKeyId = accessKeyId;
            ossParams.secretKeyId = secretKeyId;
            ossParams.securityToken = securityToken;
            ossParams.baseObjectKey = objectKey;
            ossParams.expire = expire;
            ossParams.host = host;
            ossParams.fid = fid;
            ossParams.callback = callback;
            // The entry is cached only after every field has parsed, so a partial response never
            // leaves an entry behind.
            OSSParamsManager.putOSSParams(ossParamsUrl, ossParams);
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;

    }


    private static OSSRepository sInstance;

    private OSSRepository() {
    }

    public static synchronized OSSRepository getInstance() {
        if (sInstance == null) {
            sInstance = new OSSRepository();
        }
        return sInstance;
    }
}
