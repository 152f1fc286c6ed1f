package com.ellezo.sign.activity;

import com.ellezo.sign.callback.TransferListener;

import org.json.JSONArray;

/**
 * Carries the task id array through the dialog so that the submit waits for the upload.
 */
class SubmitUploadCallback
  implements TransferListener
{
  final GoonSignClickListener listener;

  final JSONArray jsonArray;

  SubmitUploadCallback(GoonSignClickListener paramGoonSignClickListener, JSONArray paramJSONArray)
  {
    this.listener = paramGoonSignClickListener;
    this.jsonArray = paramJSONArray;
  }

  @Override
  public void onDownloadFailed()
  {
  }

  @Override
  public void onUploadSuccess(String paramString)
  {
    this.listener.activity.submit(this.jsonArray);
  }
}
