// Stand-in for Baidu OCR's OCR client: init with the app's keys succeeds (an empty token, as nothing is asked of
// Baidu's server); a recognition answers what the run set, and fails when nothing is set.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    private static OCR instance;
    /** What the service would read from a picture; only the run sets it. With nothing set the service fails. */
    public static String vehicleLicenseJson, bankCardNumber;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        listener.onResult(new AccessToken());
    }

    /**
     * This stub answers on the caller's thread before returning; Baidu's SDK answers only after a
     * network round trip.
     */
    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        if (vehicleLicenseJson == null) listener.onError(new OCRError("the OCR service cannot be reached"));
        else listener.onResult(new OcrResponseResult(vehicleLicenseJson));
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        if (bankCardNumber == null) listener.onError(new OCRError("the OCR service cannot be reached"));
        else listener.onResult(new BankCardResult(bankCardNumber));
    }

    public void release() {
    }
}
