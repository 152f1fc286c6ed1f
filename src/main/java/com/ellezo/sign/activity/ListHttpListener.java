package com.ellezo.sign.activity;

import android.view.View;

import com.google.gson.Gson;
import com.ellezo.sign.adapter.ContractAdapter;
import com.ellezo.sign.entity.AgainSignBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.util.Toast;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ListHttpListener
  extends SimpleHttpListener<String>
{
  final AgainSignICBCActivity activity;

  ListHttpListener(AgainSignICBCActivity paramAgainSignICBCActivity) {this.activity = paramAgainSignICBCActivity;}

  @Override
  public void onFailed(int paramInt)
  {
    super.onFailed(paramInt);
  }

  @Override
  public void onSucceed(int paramInt, Result<String> paramResult)
  {
    // Any code other than "0" shows msg; code 301030 also closes the screen with result 109.
    String str1 = paramResult.getResult();
    try
    {
      JSONObject jsonObject = new JSONObject(str1);
      String str2 = jsonObject.getString("code");
      if ("0".equals(str2)) {
        switch (paramInt)
        {
          default:
            break;
          case 1:
            this.activity.mButtomLin.setVisibility(View.VISIBLE);
            List<AgainSignBean> localList = ((List<AgainSignBean>) new Gson()
                    .fromJson(jsonObject.optString("data"), new AgainSignListType(this).getType()));
            // An empty or null list leaves the adapter unset.
            if ((localList != null) && (localList.size() != 0)) {
              // Entries containing the current task go first
              for (int i = 0; i < localList.size(); i++) {
                for (int j = 0; j < localList.get(i).getSignList().size(); j++)
                  if (this.activity.taskId.equals(localList.get(i)
                          .getSignList().get(j).getTaskId()))
                  {
                    activity.topSignList.add(localList.get(i));
                    // Removing at index i shifts the next item into slot i, and i++ then skips it,
                    // so two matching entries in a row are not both moved to the top.
                    localList.remove(i);
                    break;
                  }
              }
              // topSignList is never cleared, so loading a second time appends duplicates.
              this.activity.topSignList.addAll(localList);
              this.activity.adapter = new ContractAdapter(this.activity, this.activity.topSignList);
              this.activity.mRecyclerView.setAdapter(this.activity.adapter);
            }
            break;
          case 2:
            Toast.custom("重签成功");
            this.activity.setResult(109);
            this.activity.finishActivity();
            break;
        }
      } else {
        Toast.custom(jsonObject.getString("msg"));
        if ("301030".equals(str2))
        {
          this.activity.setResult(109);
          this.activity.finishActivity();
        }
      }
    } catch (
            JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }
}
