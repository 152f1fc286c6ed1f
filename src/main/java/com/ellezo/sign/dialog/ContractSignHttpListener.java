/*
 * Handles the reply to ContractDialog's signing request. A code of "0" with request id 1 saves the
 * optional data field into the owner, closes its dialog and passes that data to the callback,
 * while any other code shows the reply's msg as a toast.
 */
package com.ellezo.sign.dialog;

import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.util.Toast;

import org.json.JSONException;
import org.json.JSONObject;

final class ContractSignHttpListener extends SimpleHttpListener<String> {
    final ContractDialog owner;

    ContractSignHttpListener(ContractDialog contractDialog) {
        this.owner = contractDialog;
    }

    @Override
    public void onFailed(int what) {
        super.onFailed(what);
    }

    @Override
    public void onFinish(int what) {
        super.onFinish(what);
    }

    @Override
    public void onSucceed(int what, Result<String> commonResponse) {
        String result = commonResponse.getResult();
        try {
            JSONObject json = new JSONObject(result);
            String code = json.getString("code");
            if ("0".equals(code)) {
                // Only request id 1, the id sendSignRequest uses, is acted on; any other id with
                // code "0" does nothing here.
                if (what == 1) {
                    if (json.has("data")) {
                        this.owner.signData = json.getString("data");
                    }
                    this.owner.dialog.dismiss();
                    this.owner.callback.onUploadSuccess("", this.owner.signData);
                }
            } else {
                Toast.custom(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // super.onSucceed runs after the handling, also when JSON parsing threw.
        super.onSucceed(what, commonResponse);
    }
}
