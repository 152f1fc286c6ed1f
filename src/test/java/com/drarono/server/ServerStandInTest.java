/*
 * Robolectric tests that run the app's own client path, RetrofitFactory's AppService plus
 * OSSHelper, end to end against the server reached after PointApp.start. They cover a rejected
 * then accepted login, a credit submission that must come first in the order list, a stale token
 * answered with AppServer.RELOGIN, a missing-field error, and an upload whose returned URL must
 * serve the same bytes. Login saves the token in the "user" preferences, and the later calls
 * depend on it.
 */
package com.drarono.server;

import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.model.api.service.AppService;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The server stand-in reached through the app's own setting, RetrofitFactory and AppService. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = StrictInetAddresses.class)
public class ServerStandInTest {

    private AppService api;

    @Before
    public void setUp() {
        PointApp.start();
        api = RetrofitFactory.getSearchSankoService();
    }

    private ResponseResult<JsonElement> login(String password) {
        // The password is sent as its MD5 digest from StringUtil. Only a 200 answer stores the
        // token, so a failed login leaves any earlier token in place.
        ResponseResult<JsonElement> r = api.login("13800000001", StringUtil.StringMD5(password)).blockingFirst();
        if (r.code == 200) keepToken(r.data.getAsJsonObject().get("token").getAsString());
        return r;
    }

    /** What the login presenter does with the token. */
    private static void keepToken(String token) {
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", token);
    }

    private ResponseResult<JsonElement> submitCredit(String name, String idcard) {
        CreditBean.PrimaryLenderInfoBean p = new CreditBean.PrimaryLenderInfoBean();
        p.setName(name);
        p.setIdcard(idcard);
        p.setMobile("13911112222");
        CreditBean credit = new CreditBean();
        credit.setPrimary_lender_info(p);
        // The body is the Gson JSON of a CreditBean with only the primary lender's name, idcard
        // and mobile set. Gson skips null fields by default, so a null idcard is left out
        // entirely, which the missing-parameter test relies on.
        return api.submitCredit(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(credit))).blockingFirst();
    }

    @Test
    public void loginThenSubmittedCreditShowsInOrderList() {
        ResponseResult<JsonElement> wrong = login("Abc999999");
        assertEquals(400, wrong.code);
        assertEquals("手机号或密码错误", wrong.msg);
        assertEquals(200, login("Abc123456").code);

        ResponseResult<JsonElement> made = submitCredit("钱七", "330106199512121234");
        assertEquals(200, made.code);
        String id = made.data.getAsJsonObject().get("trade_id").getAsString();
        // Filters by the same name as the submission; the new trade_id must come back as order_id
        // of the first list entry.
        ResponseResult<JsonElement> list = api.getListOrder("1", "钱七", "", "", "1", "10").blockingFirst();
        assertEquals(id, list.data.getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("order_id").getAsString());
    }

    @Test
    public void credentialsAndRequiredFieldsAreChecked() {
        // A token the server never issued must get the RELOGIN code instead of data.
        keepToken("stale");
        ResponseResult<JsonElement> stale = api.getWorkSpace().blockingFirst();
        assertEquals(AppServer.RELOGIN, stale.code);

        login("Abc123456");
        ResponseResult<JsonElement> missing = submitCredit("钱七", null);
        assertEquals(400, missing.code);
        assertEquals("缺少参数 idcard", missing.msg);
        // After a fresh login, the workspace data must mention the order query path, showing the
        // new token was accepted.
        assertTrue(api.getWorkSpace().blockingFirst().data.toString().contains("app/orderQuery"));
    }

    @Test
    public void uploadThroughOssHelperAnswersTheStoredFileUrl() throws Exception {
        File photo = File.createTempFile("idcard", ".jpg");
        Files.write(photo.toPath(), "front side".getBytes("UTF-8"));
        // The array and latch hand the URL back from the callback thread. onFailure also counts
        // down, so a failure shows up at the assertions instead of waiting out the timeout.
        String[] url = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        OSSHelper.getInstance(BaseApp.getInstance()).uploadFile(UrlManager.getInstance().getImageUrl(), "order/sfzzm.jpg", photo, new OSSHelper.Callback() {
            public void onProgress(long currentSize, long totalSize) {
            }

            public void onSuccess(String u) {
                url[0] = u;
                done.countDown();
            }

            public void onFailure() {
                done.countDown();
            }

            public void onCancel() {
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // The URL must sit under the server base plus /app/image/, and fetching it must return
        // exactly the bytes written.
        assertTrue(url[0], url[0].startsWith(AppServer.shared().base() + "/app/image/"));
        try (java.io.InputStream in = new URL(url[0]).openStream()) {
            assertEquals("front side", new String(in.readAllBytes(), "UTF-8"));
        }
    }
}
