/*
 * Handles the responses to both re-sign requests and uses the request code to tell a load (1) from
 * a submit (2). A response with code "0" either fills the activity's list and shows the bottom
 * buttons, or reports success and closes the screen with result 109. Any other code shows the
 * server's msg text. Failures are passed unchanged to the base listener.
 */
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

  ListHttpListener(AgainSignICBCActivity activity) {this.activity = activity;}

  @Override
  public void onFailed(int what)
  {
    super.onFailed(what);
  }

  @Override
  public void onSucceed(int what, Result<String> result)
  {
    String body = result.getResult();
    try
    {
      JSONObject jsonObject = new JSONObject(body);
      // A body that is not JSON, or one without "code", throws here and lands in the catch below,
      // so nothing on screen changes.
      String code = jsonObject.getString("code");
      if ("0".equals(code)) {
        switch (what)
        {
          default:
            break;
          case 1:
            // The bottom buttons are shown as soon as the load succeeds, even if the list then
            // turns out to be empty.
            this.activity.mButtomLin.setVisibility(View.VISIBLE);
            List<AgainSignBean> againSignList = ((List<AgainSignBean>) new Gson()
                    .fromJson(jsonObject.optString("data"), new AgainSignListType(this).getType()));
            // With a null or empty list no adapter is set, so the RecyclerView stays blank.
            if ((againSignList != null) && (againSignList.size() != 0)) {
              // Entries containing the current task go first
              for (int i = 0; i < againSignList.size(); i++) {
                for (int j = 0; j < againSignList.get(i).getSignList().size(); j++)
                  if (this.activity.taskId.equals(againSignList.get(i)
                          .getSignList().get(j).getTaskId()))
                  {
                    // The matching entry moves into topSignList and is removed from againSignList,
                    // so the addAll below appends only the remaining entries after it.
                    activity.topSignList.add(againSignList.get(i));
                    againSignList.remove(i);
                    break;
                  }
              }
              this.activity.topSignList.addAll(againSignList);
              // A new adapter is built over topSignList, the same list GoonSignClickListener later
              // reads task ids from.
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
        // Code "301030" also closes the screen with result 109, the same result a successful
        // submit gives.
        if ("301030".equals(code))
        {
          this.activity.setResult(109);
          this.activity.finishActivity();
        }
      }
    } catch (
            JSONException e)
    {
      e.printStackTrace();
    }
  }
}
