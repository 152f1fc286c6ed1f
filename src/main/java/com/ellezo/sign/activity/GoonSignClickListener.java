/*
 * Builds the task id list to submit when the continue-signing text is tapped, then opens a
 * LoanBackDialog whose success callback posts that list.
 */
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

  GoonSignClickListener(AgainSignICBCActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    String taskIds = "";
    // The result is split on commas below, and the current task id is appended last; for example
    // "12,15" with current task 20 becomes "12,15,20", and an empty result leaves just "20".
    taskIds = Utils.getTaskIds(activity.topSignList);
    if (TextUtils.isEmpty(taskIds)) {
      taskIds = activity.taskId;
    } else {
      taskIds = taskIds + "," + activity.taskId;
    }
    List<Integer> ids = new ArrayList();
    if (!TextUtils.isEmpty(taskIds))
    {
      String[] idArray = taskIds.split(",");
      for (int j = 0; j < idArray.length; j++) {
        // Integer.valueOf throws NumberFormatException for any piece that is not a whole number,
        // and nothing in this method catches it.
        ids.add(Integer.valueOf(idArray[j]));
      }
      // Serializing through Gson turns the ids into a JSON number array such as [12,15,20], which
      // is then parsed into the JSONArray the callback hands to submit.
      taskIds = new Gson().toJson(ids);
      try
      {
        JSONArray jsonArray = new JSONArray(taskIds);
        LoanBackDialog loanBackDialog = new LoanBackDialog(activity, new SubmitUploadCallback(this, jsonArray));
        loanBackDialog.show();
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
  }
}
