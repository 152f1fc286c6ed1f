/*
 * Links the confirmation dialog to the submit request. When the dialog reports upload success, it
 * posts the stored task id array through the activity's submit; a failure report does nothing.
 */
package com.ellezo.sign.activity;

import com.ellezo.sign.callback.TransferListener;

import org.json.JSONArray;

class SubmitUploadCallback
  implements TransferListener
{
  final GoonSignClickListener listener;

  final JSONArray jsonArray;

  SubmitUploadCallback(GoonSignClickListener listener, JSONArray jsonArray)
  {
    this.listener = listener;
    this.jsonArray = jsonArray;
  }

  @Override
  public void onDownloadFailed()
  {
  }

  @Override
  public void onUploadSuccess(String data)
  {
    this.listener.activity.submit(this.jsonArray);
  }
}
