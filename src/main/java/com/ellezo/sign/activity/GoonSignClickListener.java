package com.ellezo.sign.activity;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.ellezo.sign.dialog.LoanBackDialog;
import com.ellezo.sign.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

class GoonSignClickListener
  implements View.OnClickListener
{
  final AgainSignICBCActivity activity;

  GoonSignClickListener(AgainSignICBCActivity paramAgainSignICBCActivity)
  {
    this.activity = paramAgainSignICBCActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    String str = "";
    str = Utils.getTaskIds(activity.topSignList);
    if (TextUtils.isEmpty(str)) {
      str = activity.taskId;
    } else {
      str = str + "," + activity.taskId;
    }
    List<Integer> localList = new ArrayList();
    if (!TextUtils.isEmpty(str))
    {
      String[] arrayOfString = str.split(",");
      for (int j = 0; j < arrayOfString.length; j++) {
        localList.add(Integer.valueOf(arrayOfString[j]));
      }
      str = new Gson().toJson(localList);
      try
      {
        JSONArray localJSONArray = new JSONArray(str);
        // Submitting happens only after the dialog reports a successful upload.
        LoanBackDialog localLoanBackDialog = new LoanBackDialog(activity, new SubmitUploadCallback(this, localJSONArray));
        localLoanBackDialog.show();
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
    }
  }
}
