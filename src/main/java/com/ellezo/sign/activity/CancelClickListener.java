/*
 * Closes the re-sign screen through its finishActivity when the cancel text is tapped; no request
 * is sent.
 */
package com.ellezo.sign.activity;

import android.view.View;

class CancelClickListener
  implements View.OnClickListener
{
  final AgainSignICBCActivity activity;

  CancelClickListener(AgainSignICBCActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finishActivity();
  }
}
