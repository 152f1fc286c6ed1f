/*
 * Runs Baidu OCR on an image file asynchronously and hands a single string to a ServiceListener:
 * the raw JSON response for vehicle licenses and the card number for bank cards. Failures come
 * through the same onResult callback, so callers can only tell them apart by the string's content.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * 百度 OCR 识别:行驶证返回原始 json,银行卡返回卡号
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    public static void recVehicleLicense(Context ctx, String filePath, final ServiceListener listener) {
        OcrRequestParams param = new OcrRequestParams();
        // A null filePath throws from the File constructor before any request is sent.
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // The error message is delivered as if it were a result, so callers parsing JSON
                // must expect non-JSON text here.
                listener.onResult(error.getMessage());
            }
        });
    }

    public static void recBankCard(Context ctx, String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                listener.onResult(result.getBankCardNumber());
            }

            @Override
            public void onError(OCRError error) {
                // A failed bank card read reports an empty string rather than an error.
                listener.onResult("");
            }
        });
    }
}
